package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The login account field's keyboard action (kind 0; the field asks for ImeAction.Next): moves
 * focus on to the next field. The same for the password-recovery form's account and code fields
 * (kinds 5 and 6, PasswordRecoveryDialog) and the contact change form's fields (7 current e-mail,
 * 8 its code, 9 new address; ContactUpdateContent) and the register form's e-mail, code, nickname
 * and password fields (kinds 1-4, RegisterFormContent).
 */
class MoveFocusNextAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
