package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A map operator over [source] as R8 left it (a merged flow class with a kind). Kind 16, the only
 * one the tree builds, follows the models session (ModelsSessionChannel.updates) as the signed-in
 * session's id, 0 while signed out; ScreenViewModel passes the ids through distinctUntilChanged.
 */
class StateObserver(private val source: Flow<*>, private val kind: Int) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect { value -> collector.emit((value as ModelDislikeConfig).id) }
    }
}
