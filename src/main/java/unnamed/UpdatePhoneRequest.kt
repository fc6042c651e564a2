package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/update/phone: the new phone and its verification code. */
@Serializable
data class UpdatePhoneRequest(
    val phone: String = "",
    val code: String = "",
)
