package unnamed

import kotlinx.serialization.Serializable

/** Reply data of user/register/send-code and its validate path. */
@Serializable
class RegisterCode
