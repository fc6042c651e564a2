package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Reply data of message/query/comment/list: the comment messages page. */
@Serializable
class CommentList(
    override val current: Int = 0,
    override val pages: Int = 0,
    override val records: List<JsonObject> = emptyList(),
) : MessagePage
