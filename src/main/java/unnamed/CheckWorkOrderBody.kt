package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/model/check. */
@Serializable
class CheckWorkOrderBody
