package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReviewReply/summary/next/page: the next page of a review's replies. */
@Serializable
class ReviewReplySummaryPageBody(
    val endTime: String = "",
    val generationId: String = "",
    val startTime: Int = 0,
)
