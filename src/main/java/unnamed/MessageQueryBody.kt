package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of the message/query/{comment,model,system}/list endpoints: which page (from 1), and
 * how many messages per page. Both are always sent (no defaults), named as in WorkOrdersBody.
 */
@Serializable
class MessageQueryBody(
    val pageNum: Int,
    val pageSize: Int,
)
