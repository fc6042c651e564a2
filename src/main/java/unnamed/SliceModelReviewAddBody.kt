package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/add: the review to post. */
@Serializable
class SliceModelReviewAddBody(
    val score: Int = 0,
    val modelId: String = "",
    val reviewContent: String = "",
    val fileList: List<String> = emptyList(),
)
