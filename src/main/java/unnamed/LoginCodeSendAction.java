package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login screen's get-code click (AuthScreenKt.LoginScreen, kind 8): asks the view model to send
 * a login code to the account.
 */
public final class LoginCodeSendAction implements Function1 {
    public final LoginViewModel viewModel;
    public final byte kind;

    public LoginCodeSendAction(LoginViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object account) {
        switch (kind) {
            case 8:
                viewModel.sendLoginCode((String) account);
                break;
            default:
                throw new AssertionError("unknown code send kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
