package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class TrackedRunner(
    val holder: AnimationHolder,
    val action: Function2<*, *, *>,
    var config: TrackedConfig
) {
    var isRunning = false
    val tracker = StateTracker(19.toByte())

    // The flag is only reset when the block completes normally
    suspend fun runTracked(block: suspend CoroutineScope.() -> Unit) {
        isRunning = true
        coroutineScope { block() }
        isRunning = false
    }

    companion object {
        @JvmStatic
        fun consumeAll(event: ChangeBatch) {
            val list = event.changes
            val size = list.size
            // Every change in the batch is consumed, in index order; an empty batch consumes
            // nothing.
            for (i in 0 until size) {
                list[i].consume()
            }
        }
    }
}
