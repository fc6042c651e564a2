@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

/**
 * TextDragObserver for Java subclasses (SelectionHandleDragObserver, the bundled copy of
 * SelectionManager's handle drag observer): the members that take an Offset have mangled JVM
 * names, so they hand on to Java-legal ones with the offset packed in a long; the copy's onDown
 * takes no point.
 */
abstract class TextDragObserverBridge : TextDragObserver {
    abstract fun onDown()

    abstract fun onStart(point: Long, adjustment: SelectionAdjustment)

    abstract fun onDrag(delta: Long)

    override fun onDown(point: Offset) = onDown()

    override fun onStart(startPoint: Offset, adjustment: SelectionAdjustment) = onStart(startPoint.packedValue, adjustment)

    override fun onDrag(delta: Offset) = onDrag(delta.packedValue)
}
