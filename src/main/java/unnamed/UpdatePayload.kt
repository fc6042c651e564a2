package unnamed

/**
 * What a comment's detail screen hands back to the comment list (result key comment_detail_result;
 * ImageLoadTask case 24 and ResultEventMapper kind 4 pass it on): comment [reviewId], its new version when
 * it was edited ([edited]), its id again when it was deleted ([deletedId]), and the last change to its replies
 * ([replyChange]: added, removed or updated). BrowseViewModel applies it through ApplyUpdateIntent.
 */
data class UpdatePayload(
    /** The comment (review) id. */
    @JvmField val reviewId: String,
    /** The edited comment, or null. */
    @JvmField val edited: ModelRef?,
    /** The deleted comment's id, or null. */
    @JvmField val deletedId: String?,
    /** The change to its replies, or null. */
    @JvmField val replyChange: ReviewReply?,
)
