package unnamed

/** A row of model_interaction: one account's like and collect state of a model. */
class ModelInteraction(
    val accountId: String,
    val modelId: String,
    val liked: Boolean,
    val collected: Boolean,
    val likeCount: Int,
    val collectCount: Int,
    val updatedAtMillis: Long,
)
