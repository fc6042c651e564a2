package unnamed

/**
 * State update for DownloadIntent: marks comment [reviewId]'s reply page as loading from [cursor]
 * under refresh [version], keeping the replies loaded so far ([previous]).
 */
class ItemProgress(
    private val reviewId: String,
    private val previous: ItemState?,
    private val cursor: String,
    private val version: Long,
) : (BrowseState) -> BrowseState {
    override fun invoke(state: BrowseState): BrowseState {
        val page = ItemState(previous?.replies ?: emptyList(), cursor, true, true, version)
        return state.copy(replyPages = state.replyPages + (reviewId to page))
    }
}
