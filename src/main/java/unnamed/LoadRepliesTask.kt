package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * DownloadIntent's work: loads the next replies of comment [reviewId] from [cursor]
 * (sliceModelReviewReply/summary/next/page, whose data is a bare list) and stores them in
 * BrowseState.replyPages, unless a resetState ran since the load started ([version]). The next
 * cursor is the last reply's id; a short or failed page ends "view more" for a short page and
 * leaves it open for a retry after a failure.
 */
class LoadRepliesTask(
    private val viewModel: BrowseViewModel,
    private val reviewId: String,
    private val cursor: String,
    private val version: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.settings.requestCategory(PAGE_SIZE, reviewId, cursor) as List<*>?
        viewModel.updateState { current ->
            val state = current as BrowseState
            val page = state.replyPages[reviewId]
            if (viewModel.refreshVersion != version || page == null || page.version != version) {
                state
            } else if (loaded == null) {
                state.copy(replyPages = state.replyPages + (reviewId to page.copy(loading = false)))
            } else {
                val next = (loaded.lastOrNull() as? IdentifiedItem)?.itemId ?: cursor
                val updated = ItemState(page.replies + loaded, next, loaded.size >= PAGE_SIZE, false, version)
                state.copy(replyPages = state.replyPages + (reviewId to updated))
            }
        }
    }

    companion object {
        /** Replies asked for per "view more". */
        const val PAGE_SIZE = 10
    }
}
