package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/comment/list: the comment messages page. */
@Serializable
class CommentList(
    override val current: Int = 0,
    override val pages: Int = 0,
    override val records: List<NotificationItem> = emptyList(),
) : MessagePage
