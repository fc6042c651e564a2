package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** ModeDispatcher's mode-0 collector (kind 20, the only one built): hands each value on to [downstream]. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
