package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/info/update sent by updateUserInfo: the new nickname. */
@Serializable
data class UpdateUserInfoRequest(
    val nickname: String = "",
)
