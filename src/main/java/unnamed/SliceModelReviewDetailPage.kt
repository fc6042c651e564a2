package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelReview/getDetail/by/page: a page of reviews with their details. */
@Serializable
class SliceModelReviewDetailPage
