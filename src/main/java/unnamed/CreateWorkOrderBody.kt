package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/create. */
@Serializable
class CreateWorkOrderBody
