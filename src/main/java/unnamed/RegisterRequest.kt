package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/register. */
@Serializable
data class RegisterRequest(
    val account: String = "",
    val password: String = "",
    val code: String = "",
    val areaCode: String = "",
    val region: String = "",
)
