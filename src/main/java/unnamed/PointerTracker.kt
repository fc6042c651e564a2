package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer SelectionFlow case 0 follows: the id of the tracked pressed pointer (PointerId(-1)
 * once every pointer is released) and its last position.
 */
class PointerTracker {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
