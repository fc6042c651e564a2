/*
 * Wraps a shared flow and uses mode to choose how each collection forwards upstream values: byte 0
 * goes through ForwardingCollector with 20, and every other byte goes through RelayCollector with
 * 0.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ModeDispatcher(
    val modeMap: SharedFlow<Any?>,
    val mode: Byte
) : Flow<Any?> {

    // The upstream collection never completes normally
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> modeMap.collect(ForwardingCollector(collector, 20))
            else -> modeMap.collect(RelayCollector(collector, 0))
        }
    }
}
