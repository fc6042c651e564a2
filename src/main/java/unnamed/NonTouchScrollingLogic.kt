/*
 * Holds what a non-touch scroll source shares: the ScrollingLogic to drive, a stop callback, the
 * current density and a velocity tracker. userScroll brackets a scroll block with isScrolling, and
 * consume marks all of an event's pointer changes consumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DifferentialVelocityTracker
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class NonTouchScrollingLogic(
    val scrollingLogic: ScrollingLogic,
    val onScrollStopped: Function2<*, *, *>,
    var density: Density
) {
    var isScrolling = false
    val velocityTracker = DifferentialVelocityTracker()

    // The flag is reset when the block completes, is cancelled or throws
    suspend fun userScroll(block: suspend CoroutineScope.() -> Unit) {
        isScrolling = true
        try {
            // coroutineScope returns only after every coroutine the block launched has finished,
            // so the flag stays set until then.
            coroutineScope { block() }
        } finally {
            isScrolling = false
        }
    }

    companion object {
        @JvmStatic
        fun consume(event: PointerEvent) {
            val list = event.changes
            val size = list.size
            for (i in 0 until size) {
                list[i].consume()
            }
        }
    }
}
