@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Selection members with mangled JVM names (they take or return an Offset), for
 * SelectionHandleDragObserver (the bundled copy of SelectionManager's handle drag observer); an
 * Offset travels packed in a long.
 */
object SelectionManagerCalls {
    /** `Selectable.getHandlePosition(selection, isStartHandle)`. */
    @JvmStatic
    fun handlePosition(selectable: Selectable, selection: Selection, isStartHandle: Boolean): Long =
        selectable.getHandlePosition(selection, isStartHandle).packedValue

    /** SelectionHandles.kt's `Offset.getAdjustedCoordinates()`. */
    @JvmStatic
    fun adjustedCoordinates(position: Long): Long = getAdjustedCoordinates(Offset(position)).packedValue

    /** `LayoutCoordinates.localPositionOf(sourceCoordinates, relativeToSource)`. */
    @JvmStatic
    fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long =
        coordinates.localPositionOf(source, Offset(position)).packedValue

    /** `SelectionManager.updateSelection(position, previousHandlePosition, isStartHandle, adjustment)`. */
    @JvmStatic
    fun updateSelection(
        manager: SelectionManager, position: Long, previousHandlePosition: Long, isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
    ): Boolean = manager.updateSelection(Offset(position), Offset(previousHandlePosition), isStartHandle, adjustment)
}
