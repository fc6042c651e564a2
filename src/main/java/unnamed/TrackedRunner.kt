@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DifferentialVelocityTracker
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class TrackedRunner(
    val holder: ScrollingLogic,
    val action: Function2<*, *, *>,
    var config: Density
) {
    var isRunning = false
    val tracker = DifferentialVelocityTracker()

    // The flag is only reset when the block completes normally
    suspend fun runTracked(block: suspend CoroutineScope.() -> Unit) {
        isRunning = true
        coroutineScope { block() }
        isRunning = false
    }

    companion object {
        @JvmStatic
        fun consumeAll(event: PointerEvent) {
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
