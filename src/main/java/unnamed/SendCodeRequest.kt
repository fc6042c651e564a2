package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/register/send-code and its validate path: the address the code goes to. */
@Serializable
data class SendCodeRequest(
    val email: String = "",
)
