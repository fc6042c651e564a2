package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Reply data of work/order/myself: a page of the user's work orders. OrderPagingSource reads
 * [items], [total] (the tab's count), [page] (the page the server answered with; 0 or less keeps
 * the requested one) and [pages] (the last page number).
 */
@Serializable
class WorkOrderPage(
    val items: List<@Serializable(with = WorkOrderItemSerializer::class) WorkOrderDetail> = emptyList(),
    val total: Int = 0,
    val page: Int = 0,
    val pages: Int = 0,
)

/** WorkOrderDetail's generated serializer (Java) for the non-null list items of [WorkOrderPage]. */
@Suppress("UNCHECKED_CAST")
object WorkOrderItemSerializer : KSerializer<WorkOrderDetail> by (WorkOrderDetailSerializer.INSTANCE as KSerializer<WorkOrderDetail>)
