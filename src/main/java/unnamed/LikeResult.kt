package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelLikeRecord/like: the like record's state. */
@Serializable
class LikeResult
