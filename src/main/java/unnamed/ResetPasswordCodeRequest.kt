package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/reset/password sent by resetPasswordWithCode. */
@Serializable
data class ResetPasswordCodeRequest(
    val account: String = "",
    val password: String = "",
    val code: String = "",
)
