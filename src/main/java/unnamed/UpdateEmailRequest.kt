package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/update/email: the new email, its verification code and the password. */
@Serializable
data class UpdateEmailRequest(
    val email: String = "",
    val code: String = "",
    val password: String = "",
)
