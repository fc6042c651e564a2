package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/reply/detail: one entry of a work order's history. */
@Serializable
data class WorkOrderDetail(
    @JvmField val id: Long = 0L,
    @JvmField val assignee: String? = null,
    @JvmField val avatar: String = "",
    @JvmField val category: String? = null,
    @JvmField val createdTime: String? = null,
    @JvmField val creator: String? = null,
    @JvmField val description: String? = null,
    @JvmField val name: String? = null,
    @JvmField val serialNumber: String? = null,
    @JvmField val title: String? = null,
)
