package unnamed

/**
 * What a comment's detail screen hands back to the comment list (result key comment_detail_result;
 * ImageLoadTask case 24 and ResultEventMapper kind 4 pass it on): comment [a], its new version when
 * it was edited ([b]), its id again when it was deleted ([c]), and the last change to its replies
 * ([d]: added, removed or updated). BrowseViewModel applies it through ApplyUpdateIntent. The
 * fields keep the names BrowseViewModel reads.
 */
data class UpdatePayload(
    /** The comment (review) id. */
    @JvmField val a: String,
    /** The edited comment, or null. */
    @JvmField val b: ModelRef?,
    /** The deleted comment's id, or null. */
    @JvmField val c: String?,
    /** The change to its replies, or null. */
    @JvmField val d: ReviewReply?,
)
