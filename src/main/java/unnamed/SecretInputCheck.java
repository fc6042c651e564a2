/*
 * Reports as a Boolean whether the field the login screen currently needs holds any non-blank
 * text. The choice between the two fields is made on every call, so switching modes changes which
 * field is checked without building a new instance.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether the login screen's second field is filled (derived state, kind 18): in password mode
 * (passwordMode true) the password field, otherwise the verification-code field.
 */
public final class SecretInputCheck implements Function0 {
    public final TextFieldState passwordField;
    public final TextFieldState codeField;
    public final MutableState passwordMode;
    public final byte kind;

    public SecretInputCheck(TextFieldState passwordField, TextFieldState codeField, MutableState passwordMode, byte kind) {
        this.passwordField = passwordField;
        this.codeField = codeField;
        this.passwordMode = passwordMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: {
                // passwordMode must hold a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                TextFieldState field = (Boolean) passwordMode.getValue() ? passwordField : codeField;
                // isBlank treats whitespace-only text as empty. With passwordMode false and the
                // code field holding three spaces, the result is false.
                return Boolean.valueOf(!StringsKt.isBlank(field.getText()));
            }
            default:
                // Kind 18 is the only case handled. Any other kind fails on the first invoke
                // instead of returning a value.
                throw new AssertionError("unknown field check kind " + kind);
        }
    }
}
