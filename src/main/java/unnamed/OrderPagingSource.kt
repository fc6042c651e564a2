/*
 * Loads orders page by page from the repository using 1-based page numbers, and reports the
 * server's total count through onTotalChanged on each successful fetch.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

class OrderPagingSource(
    val repository: ModelReportRepository,
    val id: Int?,
    val onTotalChanged: (Int) -> Unit
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Recovers the anchor page's own key from a neighbour: prevKey 2 gives 3, and with no
        // prevKey, nextKey 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key, as on the first load, starts at page 1.
            var page = params.key ?: 1

            val result = repository.fetch(page, params.loadSize, id)

            if (result != null) {
                val items = result.items
                // Передаем total через callback

                onTotalChanged(result.total)

                // The page reported by the server wins over the requested one.
                val responsePage = result.page
                if (responsePage > 0) {
                    page = responsePage
                }

                // Page 1 has no previous key. A next key exists only while page < pages and items
                // is non-empty, so page 3 of 3 ends paging.
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (page < result.pages && items.isNotEmpty()) page + 1 else null
                )
            } else {
                // A null result becomes a load error, not an empty page.
                LoadResult.Error(IllegalStateException("Failed to fetch work orders"))
            }
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
