package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReviewReply/add: the reply to post. */
@Serializable
class SliceModelReviewReplyAddBody(
    val reviewId: String = "",
    val replyUserId: String = "",
    val replyContent: String = "",
    val fileList: List<String> = emptyList(),
)
