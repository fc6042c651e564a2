package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * PagedSource kind 3, moved out (the kind hands over to it): the "models you may like" of a model
 * (sliceModel/id/similar through ModelDislikeRepository.fetchSuggestions: page size, the model's
 * id, the cursor), a cursor page at a time. The signed-in account's like and collect flags of the
 * models are recorded in its model_interaction rows (ModelCollectStore.updateQuietly), and the
 * page's models go out with those flags cleared.
 */
class SimilarModelPageSource(
    private val api: ModelDislikeRepository,
    private val query: String,
) : PagingSource<String, Any>() {

    // Cursor pages have no refresh key, so a refresh starts again from a null cursor.
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val repository = api as ModelDislikeRepository
            // The user id is read before the fetch, and the rows are stored under it.
            val userId = repository.appSettings.authState.value?.userId
            val result = repository.fetchSuggestions(
                size = params.loadSize,
                modelId = query as String,
                cursor = params.key as String?
            ) ?: return LoadResult.Error(
                IllegalStateException("Failed to fetch you like models")
            )
            // If the store rejects the rows, Invalid makes Paging drop this source and
            // build a new one.
            if (!repository.store.updateQuietly(
                    userId,
                    result,
                    System.currentTimeMillis()
                )
            ) {
                return LoadResult.Invalid()
            }
            LoadResult.Page(
                data = result.map { it.copy(liked = false, collected = false) },
                prevKey = null,
                nextKey = result.firstOrNull()?.cursor?.let {
                    it.takeIf(String::isNotBlank)
                }
            )
        } catch (error: Throwable) {
            LoadResult.Error(error)
        }
    }
}
