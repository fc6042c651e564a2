@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState

/**
 * Base for a Java TimePickerState that wraps another ([wheel]): Java can't override the mangled
 * `selection` accessors, so this does and hands them to [getSelectionValue]/[setSelectionValue]
 * (TimePickerSelectionMode as its int). The minute and the 24-hour flag are the wheel's.
 */
abstract class TimePickerStateBridge(private val wheel: TimePickerState) : TimePickerState {
    abstract fun getSelectionValue(): Int

    abstract fun setSelectionValue(value: Int)

    override var selection: TimePickerSelectionMode
        get() = selectionMode(getSelectionValue())
        set(value) = setSelectionValue(value.value)

    override var minute: Int
        get() = wheel.minute
        set(value) {
            wheel.minute = value
        }

    override var is24hour: Boolean
        get() = wheel.is24hour
        set(value) {
            wheel.is24hour = value
        }

    companion object {
        /** `state.selection` as its int. */
        @JvmStatic fun selectionOf(state: TimePickerState): Int = state.selection.value

        /** `state.selection = value`, the mode given as its int. */
        @JvmStatic fun setSelection(state: TimePickerState, value: Int) {
            state.selection = selectionMode(value)
        }

        private fun selectionMode(value: Int): TimePickerSelectionMode =
            if (value == TimePickerSelectionMode.Hour.value) TimePickerSelectionMode.Hour else TimePickerSelectionMode.Minute
    }
}
