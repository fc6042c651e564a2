package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/completed and work/order/reply/detail. */
@Serializable
class WorkOrderIdBody
