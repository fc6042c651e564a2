package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether the register form's (RegisterFormContent) password, repeated password, nickname and code
 * fields are all filled (derived state, kind 14). The e-mail is checked on its own
 * (AccountInputCheck kind 9).
 */
public final class RegisterFormCheck implements Function0 {
    public final TextFieldState password;
    public final TextFieldState passwordAgain;
    public final TextFieldState nickname;
    public final TextFieldState code;
    public final byte kind;

    public RegisterFormCheck(TextFieldState password, TextFieldState passwordAgain, TextFieldState nickname, TextFieldState code, byte kind) {
        this.password = password;
        this.passwordAgain = passwordAgain;
        this.nickname = nickname;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return Boolean.valueOf(!StringsKt.isBlank(password.getText()) && !StringsKt.isBlank(passwordAgain.getText())
                        && !StringsKt.isBlank(nickname.getText()) && !StringsKt.isBlank(code.getText()));
            default:
                throw new AssertionError("unknown form check kind " + kind);
        }
    }
}
