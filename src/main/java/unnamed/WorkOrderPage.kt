package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/myself: a page of the user's work orders. */
@Serializable
class WorkOrderPage
