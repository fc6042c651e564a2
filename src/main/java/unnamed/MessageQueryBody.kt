package unnamed

import kotlinx.serialization.Serializable

/** Request body of the message/query/{comment,model,system}/list endpoints. */
@Serializable
class MessageQueryBody
