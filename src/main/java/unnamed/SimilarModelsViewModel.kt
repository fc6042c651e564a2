package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow

/**
 * The "models you may like" of a model's detail page (the first commit's view model
 * is not in the tree): one cached paging flow per model id over PagedSource
 * (kind 3, sliceModel/id/similar). Hilt view model id 51.
 */
class SimilarModelsViewModel(private val models: ModelDislikeRepository) : ViewModel() {
    private val pages = LinkedHashMap<String, Flow<PagingData<Any>>>()

    /** The similar models of [modelId], a cursor page at a time. */
    fun pages(modelId: String): Flow<PagingData<Any>> = pages.getOrPut(modelId) {
        Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { PagedSource(models, modelId, 3) }
            .flow.cachedIn(viewModelScope)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
