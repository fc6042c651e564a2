package unnamed

/**
 * The extra replies loaded under one comment with "view more" (BrowseState.replyPages): the [replies]
 * loaded so far, the cursor [cursor] the next page starts from, whether more replies are left ([hasMore]),
 * whether a page is loading ([loading]), and the BrowseViewModel.refreshVersion the load started under.
 */
data class ItemState(
    @JvmField val replies: List<Any?>,
    /** The cursor of the next page. */
    @JvmField val cursor: String?,
    /** Whether more replies are left. */
    @JvmField val hasMore: Boolean,
    /** Whether a page is loading. */
    @JvmField val loading: Boolean,
    @JvmField val version: Long,
) {
    companion object {
        /** copy for Java callers (ScreenContentLambda): bit i of [mask] set keeps field i; 30 replaces only [replies]. */
        @JvmStatic
        fun copy(state: ItemState, replies: List<Any?>?, mask: Int): ItemState =
            if (mask and 1 != 0) state else state.copy(replies = replies!!)
    }
}
