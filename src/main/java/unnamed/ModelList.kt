package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Reply data of message/query/model/list: the model messages page. */
@Serializable
class ModelList(
    override val current: Int = 0,
    override val pages: Int = 0,
    override val records: List<JsonObject> = emptyList(),
) : MessagePage
