package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/info/update sent by updateUserProfile: the new avatar. */
@Serializable
data class UpdateUserProfileRequest(
    val avatar: String = "",
)
