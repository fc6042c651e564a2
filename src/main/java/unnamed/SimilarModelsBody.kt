package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModel/id/similar: the model to find similar models for. */
@Serializable
class SimilarModelsBody(
    val translate: String = "",
    val targetModel: String = "",
    val key: Int = 0,
)
