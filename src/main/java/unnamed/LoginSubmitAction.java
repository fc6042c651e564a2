/*
 * A no-argument click callback that forwards captured login state to AuthScreenKt.handleSubmit.
 * The constructor stores three text field states, two submit callbacks and the mode state. invoke
 * passes them on in the same order, so the states themselves are handed over rather than a copy of
 * their text. The kind byte picks the branch.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The login button's click (AuthScreenKt.LoginContent, kind 0): hands the fields to
 * AuthScreenKt.handleSubmit, which picks the submit callback by the current mode.
 */
public final class LoginSubmitAction implements Function0 {
    public final TextFieldState mailField;
    public final Function2 onSubmitEmailLogin;
    public final TextFieldState secondField;
    public final Function2 onSubmitPhoneLogin;
    public final TextFieldState thirdField;
    public final MutableState mode;
    public final byte kind;

    public LoginSubmitAction(TextFieldState mailField, Function2 onSubmitEmailLogin, TextFieldState secondField, Function2 onSubmitPhoneLogin, TextFieldState thirdField, MutableState mode, byte kind) {
        this.mailField = mailField;
        this.onSubmitEmailLogin = onSubmitEmailLogin;
        this.secondField = secondField;
        this.onSubmitPhoneLogin = onSubmitPhoneLogin;
        this.thirdField = thirdField;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 exists. Any other kind is accepted by the constructor and throws an
        // AssertionError only when the click fires.
        switch (this.kind) {
            case 0:
                AuthScreenKt.handleSubmit(this.mailField, this.onSubmitEmailLogin, this.secondField, this.onSubmitPhoneLogin, this.thirdField, this.mode);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown submit kind " + this.kind);
        }
    }
}
