package unnamed

import kotlinx.serialization.Serializable

/** Reply data of user/info and user/info/others: a user's profile, also stored field by field in DataStore. */
@Serializable
data class UserInfo(
    @JvmField val id: String = "",
    @JvmField val avatar: String = "",
    @JvmField val email: String = "",
    @JvmField val phone: String = "",
    @JvmField val nickname: String = "",
    @JvmField val username: String = "",
    @JvmField val bio: String = "",
    @JvmField val followingCount: Int = 0,
    @JvmField val followerCount: Int = 0,
)
