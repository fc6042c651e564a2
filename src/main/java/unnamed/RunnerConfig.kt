package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged `flow { ... }` builder blocks, constructed like a suspend lambda with its arity and
 * completion (null for the first instance). Only kind 4 is used: SerialTaskRunner's update
 * notifications, DataStore's `flow {}`, which emits nothing.
 */
class RunnerConfig(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        when (kind.toInt()) {
            4 -> Unit
            else -> throw IllegalArgumentException("RunnerConfig kind $kind")
        }
    }
}
