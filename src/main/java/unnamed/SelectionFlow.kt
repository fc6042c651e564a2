/*
 * Gives an untyped state a meaning per use: trackPointer casts it to a PointerTracker in case 0 or
 * to a tap callback otherwise, and emitViews casts it to a View. Each method runs as an extension
 * inside a pointer-input scope or a sequence builder, and a state of the wrong type fails at the
 * cast.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.view.descendants

class SelectionFlow(private val state: Any, private val caseIndex: Byte) {

    suspend fun AwaitPointerEventScope.trackPointer() {
        when (caseIndex.toInt()) {
            0 -> {
                // Follows one pressed pointer until every pointer is released.
                val tracker = state as PointerTracker
                // With requireUnconsumed = false, a press that another handler already consumed
                // still starts tracking.
                val down = awaitFirstDown(requireUnconsumed = false)
                tracker.pointerId = down.id
                tracker.position = down.position
                while (true) {
                    val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                    // The tracked id is preferred; if that pointer lifts while others stay down,
                    // tracking moves to the first pointer still pressed.
                    val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
                    if (change != null) {
                        tracker.pointerId = change.id
                        tracker.position = change.position
                    }
                    // When nothing is pressed, position keeps the last pressed value and only the
                    // id is reset before the loop ends.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = PointerId(-1L)
                        break
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onTap = state as (Offset) -> Unit
                val down = awaitFirstDown()
                // Both the down and the matching up are consumed, so other detectors miss this
                // tap; a cancelled gesture gives null and nothing is consumed.
                down.consume()
                onTap(down.position)
                waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }
        }
    }

    suspend fun SequenceScope<View>.emitViews() {
        val view = state as View
        yield(view)
        if (view is ViewGroup) {
            // The sequence yields the view first, then every nested descendant.
            yieldAll(view.descendants)
        }
    }
}
