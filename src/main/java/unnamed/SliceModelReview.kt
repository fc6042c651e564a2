package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReview/add and sliceModelReview/get/by/id: a model review. Fields as its
 * callers show them: the review's [id], its pictures ([fileList]), whether it is [pinned], how many
 * replies it has ([replyCount]) with the [replies] shown under it, its author ([user]), its text
 * ([reviewContent], as sliceModelReview/add takes it) and when it was posted ([createTime]). Its two
 * stats ([likeCount], [liked]) are what ScreenContentLambda's stat overrides replace (as
 * CommentViews.ReplyButton takes a like count and state); no reply in the tree carries them.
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
    @JvmField val likeCount: Int = 0,
    @JvmField val liked: Boolean = false,
) : IdentifiedItem {
    /** The comments screens' cache edits find a review by its [id]. */
    override val itemId: String get() = id

    companion object {
        /**
         * copy for Java callers (ScreenContentLambda), with the mask bits of the server's review:
         * a clear bit takes the value given, 0 [fileList], 3 [likeCount], 5 [liked], 10
         * [reviewContent], 12 [replies]; [unused] is always passed null.
         */
        @JvmStatic
        fun copy(
            item: SliceModelReview, fileList: List<SliceModelReviewFile>?, likeCount: Int, liked: Boolean, reviewContent: String?,
            replies: List<SliceModelReviewReply>?, unused: Any?, mask: Int,
        ): SliceModelReview = item.copy(
            fileList = if (mask and 1 != 0) item.fileList else fileList!!,
            likeCount = if (mask and 8 != 0) item.likeCount else likeCount,
            liked = if (mask and 32 != 0) item.liked else liked,
            reviewContent = if (mask and 1024 != 0) item.reviewContent else reviewContent!!,
            replies = if (mask and 4096 != 0) item.replies else replies,
        )
    }
}
