package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Started by BrowseViewModel.setSearchFilter for a new [query] and [subjectId] (and cancelled by the
 * next switch): keeps BrowseState.editsByKey equal to the cache edits of both keys, so the screen
 * applies them over the pages it loads for those keys.
 */
class CommentFilterTask(
    private val viewModel: BrowseViewModel,
    private val query: String,
    private val subjectId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = viewModel.cache
        combine(cache.entry(query).edits, cache.entry(subjectId).edits) { queryEdits, subjectEdits ->
            mapOf(query to queryEdits, subjectId to subjectEdits)
        }.collect { edits ->
            viewModel.updateState { (it as BrowseState).copy(editsByKey = edits) }
        }
    }
}
