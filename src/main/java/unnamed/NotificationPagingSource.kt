package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages through one message list of the notification centre ([category]: system, comments and
 * mentions, or model messages) with numbered pages from 1.
 */
class NotificationPagingSource(
    private val repository: NotificationRepository,
    private val category: MessageCategoryCode,
) : PagingSource<Int, Any>() {

    init {
        repository.track(this)
    }

    /** The page closest to the anchor is reloaded: prevKey + 1, or nextKey - 1 on the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key is the first load, which asks for page 1.
        val requested = params.key ?: 1
        val result = repository.queryPage(category, requested, params.loadSize)
            ?: return LoadResult.Error(IllegalStateException("Failed to fetch messages"))
        // The server's page number wins over the requested one when it sent one.
        val page = result.current.takeIf { it > 0 } ?: requested
        // The next key is null on the last page, or when a page comes back empty.
        return LoadResult.Page(
            result.records,
            if (page == 1) null else page - 1,
            if (page >= result.pages || result.records.isEmpty()) null else page + 1
        )
    }
}
