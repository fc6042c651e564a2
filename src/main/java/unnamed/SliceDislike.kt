package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceDislike/add: the dislike record created. */
@Serializable
class SliceDislike(
    val version: String? = null,
)
