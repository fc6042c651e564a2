package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/getDetail/by/page: the review detail page to load. */
@Serializable
class SliceModelReviewDetailPageBody(
    val type: Int = 0,
    val sort: Int = 0,
    val keyword: String = "",
)
