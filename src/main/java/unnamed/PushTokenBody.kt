package unnamed

import kotlinx.serialization.Serializable

/** Request body of push/message/token/add. */
@Serializable
class PushTokenBody
