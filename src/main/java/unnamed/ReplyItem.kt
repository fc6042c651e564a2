package unnamed

/** A reply to comment [reviewId] as the comments screens cache it: its id, text and pictures' URLs. */
data class ReplyItem(
    @JvmField val id: String,
    @JvmField val reviewId: String,
    @JvmField val content: String,
    @JvmField val files: List<String>,
) : IdentifiedItem {
    override val itemId: String get() = id
}
