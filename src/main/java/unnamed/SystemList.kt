package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/system/list: the system messages page. */
@Serializable
class SystemList(
    override val current: Int = 0,
    override val pages: Int = 0,
    override val records: List<WorkOrderItem> = emptyList(),
) : MessagePage
