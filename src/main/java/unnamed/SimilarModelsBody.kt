package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of sliceModel/id/similar: the model to find similar models for ([modelId]), where to
 * go on from ([cursor], null for the first page: the cursor the last page's models carry) and how
 * many to answer ([size]).
 */
@Serializable
class SimilarModelsBody(
    val modelId: String = "",
    val cursor: String? = null,
    val size: Int = 0,
)
