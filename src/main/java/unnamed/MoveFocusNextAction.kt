package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The login account field's keyboard action (kind 0; the field asks for ImeAction.Next): moves
 * focus on to the next field.
 */
class MoveFocusNextAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
