/*
 * Picks one of the host's flows by caseIndex, optionally combines and deduplicates it, and
 * suspends while collecting it; the object itself is the suspending block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class CoroutineStepper(
    private val host: PrinterViewModel,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Each caseIndex is a separate long-running observer of the host's flows.
    override suspend fun invoke(scope: CoroutineScope) {
        // Byte values outside 0..4, negatives included, fall through to the auxiliaryState branch.
        when (caseIndex.toInt()) {
            // Unlike the collectLatest branches, collect handles every status value in turn and
            // never cancels the previous one.
            0 -> host.session.status.collect(HostStateCollector(host, 0))

            1 -> {
                // Created once before collection, so every restarted action in this branch shares
                // the same handle.
                val handle = newHandle()
                combine(host.primaryState, host.editableState, CombineTwoTransform())
                    .distinctUntilChanged(EquivalenceCheck(28))
                    .collectLatest(ScopedHostAction(handle, host, 6))
            }

            2 -> {
                combine(host.primaryState, host.secondaryState, host.editableState, CombineThreeTransform())
                    .distinctUntilChanged()
                    .collectLatest(HostFlowAction(host, 0))
            }

            3 -> {
                host.secondaryState
                    .distinctUntilChanged(EquivalenceCheck(29))
                    .collectLatest(HostValueAction(host, 0))
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                (host.holder.flow as Flow<Any?>).collect(HostStateCollector(host, 1))
            }

            else -> {
                host.auxiliaryState.collectLatest(HostFlowAction(host, 1))
            }
        }
    }
}
