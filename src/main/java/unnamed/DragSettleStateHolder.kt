@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.FlingCancellationException
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * The scroll scope DragSettleAnimation's fling runs in: each step of the fling is turned back
 * into the scrolling logic's direction and dispatched through the nested scroll scope as a side
 * effect (with overscroll); a step that moves while the scrollable node is detached ends the fling.
 */
class DragSettleStateHolder(
    private val holder: ScrollingLogic,
    private val scope: NestedScrollScope,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        if (abs(pixels) != 0f && !LibraryPrivateAccess.isScrollableNodeAttached(holder)) {
            throw FlingCancellationException()
        }
        return with(holder) {
            scope.scrollByWithOverscroll(pixels.toOffset().reverseIfNeeded(), NestedScrollSource.SideEffect)
                .toFloat()
                .reverseIfNeeded()
        }
    }
}
