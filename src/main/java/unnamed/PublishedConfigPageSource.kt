package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * PagedSource kind 1, moved out (the kind hands over to it): a user's published print
 * configurations, a page at a time (sliceModelConfiguration/getPublishedList through
 * ModelDislikeRepository.fetchPage: page number, page size, the user's id), for the print
 * configuration tab of their profile page. Pages are numbered from 1; the reply (a
 * PublishedConfigurationPage) says how many there are.
 */
class PublishedConfigPageSource(
    private val api: ModelDislikeRepository,
    private val query: String,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let {
            // Returns the page number that holds the anchor: a page with prevKey 2 gives 3,
            // and a first page with nextKey 2 gives 1.
            state.closestPageToPosition(it)?.let { anchorPage ->
                (anchorPage.prevKey as Int?)?.plus(1) ?: (anchorPage.nextKey as Int?)?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val requested = params.key as Int? ?: 1
            val result =
                (api as ModelDislikeRepository).fetchPage(page = requested, size = params.loadSize, keywords = query as String) as PublishedConfigurationPage?
                    ?: return LoadResult.Error(
                        IllegalStateException("Failed to fetch user configs")
                    )
            // Same page arithmetic as kind 0, over tags.
            val page = result.page.takeIf { it > 0 } ?: requested
            LoadResult.Page(
                result.items,
                if (page == 1) {
                    null
                } else {
                    page - 1
                },
                if (page >= result.pageCount || result.items.isEmpty()) {
                    null
                } else {
                    page + 1
                }
            )
        } catch (error: Throwable) {
            LoadResult.Error(error)
        }
    }
}
