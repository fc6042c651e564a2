package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** ModeDispatcher's collector for its other modes (kind 0, the only one built): relays each value to [downstream]. */
class RelayCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
