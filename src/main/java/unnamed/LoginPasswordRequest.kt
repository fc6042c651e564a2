package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/login with phone and password. */
@Serializable
data class LoginPasswordRequest(
    val phone: String = "",
    val password: String = "",
    val rememberMe: Boolean = false,
)
