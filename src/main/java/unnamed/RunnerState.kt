package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged cold flows built from a block. Only kind 8 is used: the `flow { }` builder's SafeFlow,
 * which runs [block] on each collector (AbstractFlow checks the collector keeps its context).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RunnerState(
    private val block: suspend (FlowCollector<Unit>) -> Unit,
    private val kind: Byte,
) : AbstractFlow<Unit>() {
    override suspend fun collectSafely(collector: FlowCollector<Unit>) {
        when (kind.toInt()) {
            8 -> block(collector)
            else -> throw IllegalArgumentException("RunnerState kind $kind")
        }
    }
}
