package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's merged group of flow collectors that hand each value to one target: kind 0 calls a
 * listener (SuspendTaskContinuation.collectAfterFrame), kind 1 a suspending consumer
 * (collectFlowAfterFrame), kind 4 stores the value in a MutableState (SuspendBlock, a settings
 * value observed into Compose state).
 */
class ValueCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as suspend (Any?) -> Unit).invoke(value)
            4 -> (target as MutableState<Any?>).value = value
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
