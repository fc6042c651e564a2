package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of work/order/reply: the work order ([workOrderId]), the reply text ([content]) and
 * the uploaded attachments ([attachments]); sent by WorkOrderSyncLambda kind 8.
 */
@Serializable
class ReplyBody(
    @JvmField val workOrderId: String = "",
    @JvmField val content: String = "",
    @JvmField val attachments: List<UploadResult> = emptyList(),
)
