package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/completed and work/order/reply/detail: the work order's [id]. */
@Serializable
class WorkOrderIdBody(val id: String = "")
