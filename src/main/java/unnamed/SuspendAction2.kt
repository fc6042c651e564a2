/*
 * Adapts a StateFlow into a Flow that forwards its values through a KeyedCollector built from the
 * caller's sink and key.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
class SuspendAction2(
    val channel: StateFlow<Any?>,
    val key: String,
    val kind: Byte,
) : Flow<Any?> {
    // The kind selects which collector variant wraps the downstream sink
    override suspend fun collect(sink: FlowCollector<Any?>) {
        // Kind 0 selects variant 2 and any other byte selects 3. A StateFlow collection never
        // completes, so this call suspends until it is cancelled.
        when (kind) {
            0.toByte() -> channel.collect(KeyedCollector(sink, key, 2))
            else -> channel.collect(KeyedCollector(sink, key, 3))
        }
    }
}
