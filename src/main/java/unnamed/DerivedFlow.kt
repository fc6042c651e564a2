package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow derived value by value from [source] (R8 merged the map operators into one class, [kind]
 * picking the mapping). Kind 1 (DiscoveryLoop.collectFilaments): the account's printer list as the
 * serial numbers of its printers, so the distinct-until-changed downstream only sees the list's
 * membership change.
 */
class DerivedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect { value ->
                val printers = value as List<*>
                collector.emit(printers.map { (it as PrinterInfo).deviceId })
            }
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
