package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/getList/by/page: the review page to load. */
@Serializable
class SliceModelReviewPageBody(
    val type: Int = 0,
    val generationId: Int = 0,
    val dimension: Int = 0,
    val periodType: Int = 0,
    val timezone: String = "",
)
