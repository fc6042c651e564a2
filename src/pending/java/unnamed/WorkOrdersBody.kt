package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/myself: page and optional status filter. */
@Serializable
data class WorkOrdersBody(
    @JvmField val pageNum: Int = 0,
    @JvmField val pageSize: Int = 0,
    @JvmField val status: Int? = null,
)
