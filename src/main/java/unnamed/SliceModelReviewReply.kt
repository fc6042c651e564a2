package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReviewReply/add (and element of sliceModelReviewReply/summary/next/page):
 * a reply to a review. Fields as its callers show them: the reply's [id], its pictures
 * ([fileList]), its author ([user]) and the user it answers ([replyTo], null for a reply to the
 * review itself) and its text ([replyContent], as sliceModelReviewReply/add takes it).
 */
@Serializable
data class SliceModelReviewReply(
    @JvmField val id: String = "",
    @JvmField val fileList: List<SliceModelReviewFile> = emptyList(),
    @JvmField val user: SliceModelReviewUser? = null,
    @JvmField var replyTo: SliceModelReviewUser? = null,
    @JvmField val replyContent: String = "",
)
