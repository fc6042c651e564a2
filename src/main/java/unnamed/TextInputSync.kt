@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The text field's focused-rect sync as the bundled CoreTextField does it on each new position
 * (SelectionStateUpdater): without read observation, once the field has a layout, an input
 * session and coordinates, the input session is told where the cursor's rect is.
 */
object TextInputSync {
    @JvmStatic
    fun notifyLayout(state: LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
        Snapshot.withoutReadObservation {
            val layoutResult = state.layoutResult ?: return
            val inputSession = state.inputSession ?: return
            val layoutCoordinates = state.layoutCoordinates ?: return
            TextFieldDelegate.notifyFocusedRect(
                value, state.textDelegate, layoutResult.value, layoutCoordinates, inputSession, state.hasFocus, offsetMapping,
            )
        }
    }

    /** Whether [value]'s selection is a bare cursor (Java can't read TextRange). */
    @JvmStatic
    fun isSelectionCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed
}
