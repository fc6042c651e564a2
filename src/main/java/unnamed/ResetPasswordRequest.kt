package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/reset/password sent by resetPassword. */
@Serializable
data class ResetPasswordRequest(
    val account: String = "",
    val code: String = "",
    val password: String = "",
)
