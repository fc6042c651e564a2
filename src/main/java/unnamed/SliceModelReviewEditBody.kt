package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/edit: the review's new content. */
@Serializable
class SliceModelReviewEditBody
