package unnamed;

import android.util.Patterns;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether an account field holds a usable account (derived state). Kind 1, the login screen's
 * account field, kind 2 the password-recovery account field (PasswordRecoveryDialog), kind 3 the
 * new phone or e-mail of the contact change form (ContactUpdateContent): with phone accounts (the CN domain, an 11-digit field) a mainland mobile number,
 * otherwise an email address. Kind 9, the register form's e-mail field (RegisterFormContent), always
 * takes an email address.
 */
public final class AccountInputCheck implements Function0 {
    public final TextFieldState account;
    public final boolean isPhone;
    public final byte kind;

    public AccountInputCheck(TextFieldState account, boolean isPhone, byte kind) {
        this.account = account;
        this.isPhone = isPhone;
        this.kind = kind;
    }

    public AccountInputCheck(TextFieldState account, byte kind) {
        this(account, false, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 9: {
                String text = StringsKt.trim(account.getText()).toString();
                boolean valid = isPhone ? text.matches("1\\d{10}") : Patterns.EMAIL_ADDRESS.matcher(text).matches();
                return Boolean.valueOf(valid);
            }
            default:
                throw new AssertionError("unknown account check kind " + kind);
        }
    }
}
