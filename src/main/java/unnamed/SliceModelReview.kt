package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelReview/add and sliceModelReview/get/by/id: a model review. */
@Serializable
class SliceModelReview
