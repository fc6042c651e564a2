package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/model/list: the model messages page. */
@Serializable
class ModelList(
    override val current: Int = 0,
    override val pages: Int = 0,
    override val records: List<PrintProfileItem> = emptyList(),
) : MessagePage
