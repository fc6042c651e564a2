package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

/**
 * The register form's submit (RegisterFormContent): hands the e-mail, code and nickname (trimmed)
 * and the password with its repetition (as typed) to [actions]. The confirm button's instance
 * (kind 2) always submits (the button is enabled only while the form may be sent); the repeated
 * password's keyboard action submits only when [canSubmit] held when it was built.
 */
public final class RegisterSubmit implements Function0 {
    public final boolean canSubmit;
    public final Function5 actions;
    public final TextFieldState email;
    public final TextFieldState code;
    public final TextFieldState nickname;
    public final TextFieldState password;
    public final TextFieldState passwordAgain;

    public RegisterSubmit(boolean canSubmit, Function5 actions, TextFieldState email, TextFieldState code, TextFieldState nickname, TextFieldState password, TextFieldState passwordAgain) {
        this.canSubmit = canSubmit;
        this.actions = actions;
        this.email = email;
        this.code = code;
        this.nickname = nickname;
        this.password = password;
        this.passwordAgain = passwordAgain;
    }

    public RegisterSubmit(Function5 actions, TextFieldState email, TextFieldState code, TextFieldState nickname, TextFieldState password, TextFieldState passwordAgain, byte kind) {
        this(true, actions, email, code, nickname, password, passwordAgain);
    }

    @Override
    public final Object invoke() {
        if (canSubmit) {
            actions.invoke(StringsKt.trim(email.getText()).toString(), StringsKt.trim(code.getText()).toString(),
                    StringsKt.trim(nickname.getText()).toString(), password.getText().toString(), passwordAgain.getText().toString());
        }
        return Unit.INSTANCE;
    }
}
