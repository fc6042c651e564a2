package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelLikeRecord/like: the model to like or unlike. */
@Serializable
class SliceModelLikeBody
