package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceDislike/add: the model or item to dislike. */
@Serializable
class SliceDislikeAddBody(
    val type: Int = 0,
    val targetId: String = "",
)
