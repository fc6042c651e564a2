/*
 * Pages model search results for a keyword, tag, filter and classify ID, using integer page keys
 * that start at 1. Each load searches the repository and saves the records for the signed-in user
 * through updateQuietly. It then returns the records with liked and collected set to false. A
 * failed save yields Invalid, so Paging drops this source and a new one must be built. A null
 * search result or any thrown error yields Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

internal class ModelPagingSource(
    private val repository: ModelDislikeRepository,
    private val keyword: String,
    private val tag: String,
    private val filter: ModelFilter,
    private val classifyId: String,
) : PagingSource<Int, SliceModel>() {

    override fun getRefreshKey(state: PagingState<Int, SliceModel>): Int? {
        // 1. Find the page closest to the user's scroll position
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null

        // 2. Prefer the page after the previous one; fall back to the page before the next one
        return closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SliceModel> {
        return try {
            val userId = repository.appSettings.authState.value?.userId
            val page = params.key ?: 1
            val result = repository.searchModels(
                keyword = keyword,
                tag = tag,
                filter = filter,
                page = page,
                pageSize = params.loadSize,
                classifyId = classifyId,
            ) as ModelInfo? ?: return LoadResult.Error(
                IllegalStateException("Failed to search models")
            )

            val models = result.records

            val saved = repository.store.updateQuietly(
                userId = userId,
                models = models,
                now = System.currentTimeMillis(),
            )

            if (!saved) {
                return LoadResult.Invalid()
            }

            val totalCount   = result.pages
            // Uses the server's current page when it is positive, and otherwise the page that was
            // requested.
            val currentCount = if (result.current > 0) result.current else page

            // For example, current 3 of 3 pages gives prevKey 2 and nextKey null, and an empty
            // page also stops further appends.
            LoadResult.Page(
                data = models.map { it.copy(liked = false, collected = false) },
                prevKey = if (currentCount == 1) null else currentCount - 1,
                nextKey = if (currentCount < totalCount && models.isNotEmpty()) currentCount + 1 else null,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

}
