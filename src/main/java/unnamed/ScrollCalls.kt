package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/** Java-callable forms of foundation's scroll helpers whose JVM names are mangled (used by ScrollNode, the pending copy of foundation's ScrollNode). */
object ScrollCalls {
    /** foundation's checkScrollableContainerConstraints(Constraints, Orientation) on raw constraints. */
    @JvmStatic fun checkScrollableContainerConstraints(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
