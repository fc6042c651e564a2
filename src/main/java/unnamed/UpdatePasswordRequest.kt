package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/update/password (same fields as the first-commit UpdatePwd). */
@Serializable
data class UpdatePasswordRequest(
    val newPassword: String = "",
    val oldPassword: String = "",
)
