package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelLikeRecord/like: the model to like or unlike (the server toggles the like). */
@Serializable
class SliceModelLikeBody(@JvmField val modelId: String = "")
