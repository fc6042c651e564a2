package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/getList/by/page: the review page to load. */
@Serializable
class SliceModelReviewPageBody
