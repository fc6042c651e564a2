package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Holder of the flow that SuspendTaskContinuation.collectAfterFrame collects once a frame has
 * passed; [currentFlow] is null while there is nothing to collect.
 */
fun interface FlowHost {
    fun currentFlow(): Flow<Any?>?
}
