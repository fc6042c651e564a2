package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The login screen's two submit callbacks over its view model (AuthScreenKt.LoginScreen), each
 * taking the account and the second field's text: kind 0 logs in with a password, kind 1 with a
 * verification code.
 */
public final class LoginSubmitCallbacks implements Function2 {
    public final LoginViewModel viewModel;
    public final byte kind;

    public LoginSubmitCallbacks(LoginViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object account, Object secret) {
        switch (kind) {
            case 0:
                viewModel.loginWithPassword((String) account, (String) secret);
                break;
            case 1:
                viewModel.loginWithCode((String) account, (String) secret);
                break;
            default:
                throw new AssertionError("unknown login submit kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
