package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that needs an account (kind 3, ComposeUtils3.ScreenLayout's message button): while
 * [loggedIn] holds TRUE it runs [action], otherwise (signed out or not known) [onRequireLogin].
 */
public final class LoginGuardLambda implements Function0 {
    public final State loggedIn;
    public final Function0 action;
    public final Function0 onRequireLogin;
    public final byte kind;

    public LoginGuardLambda(State loggedIn, Function0 action, Function0 onRequireLogin, byte kind) {
        this.loggedIn = loggedIn;
        this.action = action;
        this.onRequireLogin = onRequireLogin;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(loggedIn.getValue())) {
            action.invoke();
        } else {
            onRequireLogin.invoke();
        }
        return Unit.INSTANCE;
    }
}
