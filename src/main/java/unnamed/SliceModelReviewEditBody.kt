package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReview/edit: the review's new content. */
@Serializable
class SliceModelReviewEditBody(
    val id: String = "",
    val reviewContent: String = "",
    val fileList: List<String> = emptyList(),
)
