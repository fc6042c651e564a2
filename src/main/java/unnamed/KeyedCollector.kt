package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * SuspendAction2's collector (kinds 2 and 3, the ones built): each map the state flow holds is
 * handed on to [sink] as its entry under [key].
 */
class KeyedCollector(private val sink: FlowCollector<Any?>, private val key: String, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.emit((value as Map<*, *>?)?.get(key))
}
