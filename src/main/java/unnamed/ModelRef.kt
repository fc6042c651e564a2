package unnamed

/**
 * A comment (review) of a model as the comments screens cache it: its [id], the model it belongs to
 * ([modelId]), its text, its pictures' URLs and the replies shown under it.
 */
data class ModelRef(
    @JvmField val id: String,
    /** The model id. */
    @JvmField val modelId: String,
    @JvmField val content: String,
    @JvmField val files: List<String>,
    @JvmField val replies: List<Any?>,
) : IdentifiedItem {
    override val itemId: String get() = id
}
