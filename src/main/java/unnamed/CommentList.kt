package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/comment/list: the comment messages page. */
@Serializable
class CommentList
