package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReview/add and sliceModelReview/get/by/id: a model review. Fields as its
 * callers show them: the review's [id], its pictures ([fileList]), whether it is [pinned], how many
 * replies it has ([replyCount]) with the [replies] shown under it, its author ([user]), its text
 * ([reviewContent], as sliceModelReview/add takes it) and when it was posted ([createTime]).
 */
@Serializable
data class SliceModelReview(
    @JvmField val id: String = "",
    @JvmField val fileList: List<SliceModelReviewFile> = emptyList(),
    @JvmField val pinned: Boolean = false,
    @JvmField val replyCount: Int = 0,
    @JvmField val replies: List<SliceModelReviewReply>? = null,
    @JvmField val user: SliceModelReviewUser? = null,
    @JvmField val reviewContent: String = "",
    @JvmField val createTime: String = "",
) : IdentifiedItem {
    /** The comments screens' cache edits find a review by its [id]. */
    override val itemId: String get() = id
}
