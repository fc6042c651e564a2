package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/add: the review to post. */
@Serializable
class SliceModelReviewAddBody
