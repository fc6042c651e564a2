/*
 * Runs a fling on a Compose ScrollingLogic inside a nested-scroll scope and writes the velocity
 * the fling returns back into a shared packed Velocity. The file-level suppression lets it reach
 * Compose's internal scrolling members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
private class DragSettleAnimation(
    private val holder: ScrollingLogic,
    private val offset: Ref.LongRef,
    private val velocity: Long
) {
    suspend fun animate(scope: NestedScrollScope) {
        val horizontal = Orientation.Horizontal
        val startOffset = offset.element
        val reverseScope = DragSettleStateHolder(holder, scope)
        val flingBehavior = LibraryPrivateAccess.flingBehavior(holder)
        val direction = LibraryPrivateAccess.orientation(holder)
        // Only the component along the holder's orientation drives the fling; for example, a
        // horizontal holder with velocity (300, -50) flings with 300.
        val target =
            if (direction == horizontal) Velocity(velocity).x else Velocity(velocity).y
        val initial = with(holder) { target.reverseIfNeeded() }
        val result = with(flingBehavior) { reverseScope.performFling(
            initial
        ) }
        // reverseIfNeeded is applied to the input and again to the fling's result, so the stored
        // value is back in the caller's sign convention.
        val end = with(holder) { result.toFloat().reverseIfNeeded() }
        // Only the component along the orientation is replaced; the other one is kept
        offset.element = if (LibraryPrivateAccess.orientation(holder) == horizontal) Velocity(startOffset).copy(x = end).packedValue else Velocity(startOffset).copy(y = end).packedValue
    }
}
