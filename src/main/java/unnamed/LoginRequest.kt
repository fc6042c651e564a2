package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/login with email and password (wire name EmailLogin). */
@Serializable(with = EmailLoginSerializer::class)
data class LoginRequest(
    @JvmField var email: String = "",
    @JvmField var password: String = "",
    @JvmField var rememberMe: Boolean = false,
)
