package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The password-recovery form's submit (PasswordRecoveryDialog kind 0): hands the account (trimmed),
 * the code (trimmed), the new password and whether the account was given by the caller to
 * [submitAction]. The confirm button's instance always submits (the button is enabled only while
 * the form is valid); the password field's keyboard action submits only when [formValid] held
 * when it was built.
 */
public final class PasswordRecoverySubmit implements Function0 {
    public final boolean formValid;
    public final Function4 submitAction;
    public final TextFieldState account;
    public final TextFieldState code;
    public final TextFieldState password;
    public final boolean hasAccount;

    public PasswordRecoverySubmit(Function4 submitAction, TextFieldState account, TextFieldState code, TextFieldState password, boolean hasAccount) {
        this(true, submitAction, account, code, password, hasAccount);
    }

    public PasswordRecoverySubmit(boolean formValid, Function4 submitAction, TextFieldState account, TextFieldState code, TextFieldState password, boolean hasAccount) {
        this.formValid = formValid;
        this.submitAction = submitAction;
        this.account = account;
        this.code = code;
        this.password = password;
        this.hasAccount = hasAccount;
    }

    @Override
    public final Object invoke() {
        if (formValid) {
            submitAction.invoke(StringsKt.trim(account.getText()).toString(), StringsKt.trim(code.getText()).toString(),
                    password.getText().toString(), Boolean.valueOf(hasAccount));
        }
        return Unit.INSTANCE;
    }
}
