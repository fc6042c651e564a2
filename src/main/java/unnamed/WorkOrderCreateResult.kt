package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/create. */
@Serializable
class WorkOrderCreateResult
