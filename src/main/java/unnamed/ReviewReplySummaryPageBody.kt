package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of sliceModelReviewReply/summary/next/page: the next [pageSize] replies of review
 * [reviewId] after reply [lastReplyId] ("" for the first). Names as LoadRepliesTask's call shows
 * them (ModelDislikeRepository.requestCategory(pageSize, reviewId, cursor)).
 */
@Serializable
class ReviewReplySummaryPageBody(
    val reviewId: String = "",
    val lastReplyId: String = "",
    val pageSize: Int = 0,
)
