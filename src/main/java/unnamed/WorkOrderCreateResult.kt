package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/create: the new work order's [id] (WorkOrderSyncLambda case 4 sends it on as OrderCreatedEvent). */
@Serializable
class WorkOrderCreateResult(@JvmField val id: String = "")
