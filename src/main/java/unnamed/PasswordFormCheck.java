/*
 * Computes, each time it is called, whether the code field and the password field both hold
 * non-whitespace text, boxed as a Boolean; kind 0 is the only defined check.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether the password-recovery form's code and new-password fields are filled (derived state,
 * PasswordRecoveryDialog kind 0, check kind 0).
 */
public final class PasswordFormCheck implements Function0 {
    public final TextFieldState password;
    public final TextFieldState code;
    public final byte kind;

    public PasswordFormCheck(TextFieldState password, TextFieldState code, byte kind) {
        this.password = password;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A code of only spaces with password "abc" gives false, while "1234" with "abc"
                // gives true.
                return Boolean.valueOf(!StringsKt.isBlank(code.getText()) && !StringsKt.isBlank(password.getText()));
            default:
                // Any kind other than 0 throws.
                throw new AssertionError("unknown form check kind " + kind);
        }
    }
}
