package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReview/add and sliceModelReview/get/by/id: a model review. Fields as its
 * callers show them: the review's [id], its pictures ([fileList]), whether it is [pinned], how many
 * replies it has ([replyCount]) with the [replies] shown under it, and its author ([user]).
 */
@Serializable
data class SliceModelReview(
    @JvmField val id: String = "",
    @JvmField val fileList: List<SliceModelReviewFile> = emptyList(),
    @JvmField val pinned: Boolean = false,
    @JvmField val replyCount: Int = 0,
    @JvmField val replies: List<SliceModelReviewReply>? = null,
    @JvmField val user: SliceModelReviewUser? = null,
)
