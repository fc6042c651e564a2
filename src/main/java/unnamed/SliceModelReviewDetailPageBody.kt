package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/getDetail/by/page: the review detail page to load. */
@Serializable
class SliceModelReviewDetailPageBody
