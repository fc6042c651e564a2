package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account & safety page's change-password chip (AccountSafetyContent; the first commit's
 * DeferredActionBlock case 2, which hands over to this): with phone accounts ([isPhone]) the
 * account's phone goes to [onEditPassword], otherwise [onSetPassword] runs.
 */
public final class PasswordChipAction implements Function0 {
    public final boolean isPhone;
    public final Function1 onEditPassword;
    public final UserInfo user;
    public final Function0 onSetPassword;

    public PasswordChipAction(boolean isPhone, Function1 onEditPassword, UserInfo user, Function0 onSetPassword) {
        this.isPhone = isPhone;
        this.onEditPassword = onEditPassword;
        this.user = user;
        this.onSetPassword = onSetPassword;
    }

    @Override
    public final Object invoke() {
        if (isPhone) {
            onEditPassword.invoke(user.phone);
        } else {
            onSetPassword.invoke();
        }
        return Unit.INSTANCE;
    }
}
