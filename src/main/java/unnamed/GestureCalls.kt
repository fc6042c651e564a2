@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Gesture members with mangled JVM names for Java callers (SwitchingComposeLambda's copies of
 * foundation's cursor-handle drag lambda and semanticsScrollBy step): offsets travel packed.
 */
object GestureCalls {
    @JvmStatic
    fun updateHandleDragging(state: TextFieldSelectionState, handle: Handle, position: Long) {
        state.updateHandleDragging(handle, Offset(position))
    }

    @JvmStatic fun handleDragPosition(state: TextFieldSelectionState): Long = state.handleDragPosition.packedValue

    @JvmStatic
    fun placeCursorAtNearestOffset(state: TextFieldSelectionState, offset: Long): Boolean =
        state.placeCursorAtNearestOffset(Offset(offset))

    /** `HapticFeedback.performHapticFeedback(type)`, the type as its int value. */
    @JvmStatic
    fun performHapticFeedback(feedback: HapticFeedback, type: Int) {
        feedback.performHapticFeedback(HapticFeedbackType(type))
    }

    @JvmStatic fun toOffset(logic: ScrollingLogic, value: Float): Long = with(logic) { value.toOffset() }.packedValue

    @JvmStatic fun toFloat(logic: ScrollingLogic, offset: Long): Float = with(logic) { Offset(offset).toFloat() }

    /** `NestedScrollScope.scrollBy(offset, source)`, the source as its int value. */
    @JvmStatic
    fun scrollBy(scope: NestedScrollScope, offset: Long, source: Int): Long =
        scope.scrollBy(Offset(offset), NestedScrollSource(source)).packedValue
}
