package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReviewReply/add (and element of sliceModelReviewReply/summary/next/page):
 * a reply to a review. Fields as its callers show them: the reply's [id], its pictures
 * ([fileList]), its author ([user]) and the user it answers ([replyTo], null for a reply to the
 * review itself), its text ([replyContent], as sliceModelReviewReply/add takes it) and when it was
 * posted ([createTime], the time the reply rows show as a review's).
 */
@Serializable
data class SliceModelReviewReply(
    @JvmField val id: String = "",
    @JvmField val fileList: List<SliceModelReviewFile> = emptyList(),
    @JvmField val user: SliceModelReviewUser? = null,
    @JvmField var replyTo: SliceModelReviewUser? = null,
    @JvmField val replyContent: String = "",
    @JvmField val createTime: String = "",
) : IdentifiedItem {
    /** The comments screens' cache edits find a reply by its [id]. */
    override val itemId: String get() = id
}
