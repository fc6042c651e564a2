package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/login/code: the email and its verification code. */
@Serializable
data class LoginCodeRequest(
    val email: String = "",
    val code: String = "",
)
