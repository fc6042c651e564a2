package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of message/query/system/detail: one system message, with the fields of its list row
 * (WorkOrderItem): [type] (a NotificationType name; the work-order notices carry the work order's
 * id as [targetId]), [title], [content] and when it was sent ([createdAt], epoch milliseconds).
 */
@Serializable
data class SystemDetail(
    @JvmField val id: String = "",
    @JvmField val type: String = "",
    @JvmField val title: String = "",
    @JvmField val content: String = "",
    @JvmField val targetId: String = "",
    @JvmField val createdAt: Long = 0L,
)
