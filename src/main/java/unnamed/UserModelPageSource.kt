package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * PagedSource kind 2, moved out (the kind hands over to it): a user's models, a page at a time
 * (sliceModel/getModelPageByUserId through ModelDislikeRepository.fetchScores: page number, page
 * size, the user's id), for the first tab of their profile page. Pages are numbered from 1; the
 * reply (a ModelInfo page) says how many there are.
 */
class UserModelPageSource(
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
            val result = api.fetchScores(
                requested,
                params.loadSize,
                query as String
            ) as ModelInfo? ?: return LoadResult.Error(
                IllegalStateException("Failed to fetch user models")
            )
            // Same page arithmetic as kind 0, over scores.
            val page = result.current.takeIf { it > 0 } ?: requested
            LoadResult.Page(
                result.records,
                if (page == 1) {
                    null
                } else {
                    page - 1
                },
                if (page >= result.pages || result.records.isEmpty()) {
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
