package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A "My" page item that needs an account (ComposeContentLambda2's profile items: kind 1 account &
 * safety, kind 2 feedback): while [accountState] holds TRUE it runs [target], otherwise (signed
 * out, or not known yet) [onRequireLogin]. Both kinds behave the same.
 */
public final class RoutedAction implements Function0 {
    public final State accountState;
    public final Function0 target;
    public final Function0 onRequireLogin;
    public final byte kind;

    public RoutedAction(State accountState, Function0 target, Function0 onRequireLogin, byte kind) {
        this.accountState = accountState;
        this.target = target;
        this.onRequireLogin = onRequireLogin;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(accountState.getValue())) {
            target.invoke();
        } else {
            onRequireLogin.invoke();
        }
        return Unit.INSTANCE;
    }
}
