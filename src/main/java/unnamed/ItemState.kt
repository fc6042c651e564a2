package unnamed

/**
 * The extra replies loaded under one comment with "view more" (BrowseState.l): the [replies]
 * loaded so far, the cursor [b] the next page starts from, whether more replies are left ([c]),
 * whether a page is loading ([d]), and the BrowseViewModel.refreshVersion the load started under.
 * b, c and d keep the names BrowseViewModel reads.
 */
data class ItemState(
    @JvmField val replies: List<Any?>,
    /** The cursor of the next page. */
    @JvmField val b: String?,
    /** Whether more replies are left. */
    @JvmField val c: Boolean,
    /** Whether a page is loading. */
    @JvmField val d: Boolean,
    @JvmField val version: Long,
) {
    companion object {
        /** copy for Java callers (ScreenContentLambda): bit i of [mask] set keeps field i; 30 replaces only [replies]. */
        @JvmStatic
        fun copy(state: ItemState, replies: List<Any?>?, mask: Int): ItemState =
            if (mask and 1 != 0) state else state.copy(replies = replies!!)
    }
}
