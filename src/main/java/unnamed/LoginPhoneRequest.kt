package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/login/phone: the phone and its SMS code. */
@Serializable
data class LoginPhoneRequest(
    val phone: String = "",
    val code: String = "",
)
