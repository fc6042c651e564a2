package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelReview/getList/by/page: a page of a model's reviews. */
@Serializable
class SliceModelReviewPage
