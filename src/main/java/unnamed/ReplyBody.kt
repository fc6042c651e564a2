package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/reply. */
@Serializable
class ReplyBody
