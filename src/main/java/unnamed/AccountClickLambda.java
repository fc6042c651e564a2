package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUtils3.AccountButton's row click (kind 1): a signed-in user goes to [onLoggedIn] (the
 * profile), anyone else (signed out, or the state not known yet) to [onLoggedOut] (login).
 */
public final class AccountClickLambda implements Function0 {
    public final Boolean isLoggedIn;
    public final Function0 onLoggedIn;
    public final Function0 onLoggedOut;
    public final byte kind;

    public AccountClickLambda(Boolean isLoggedIn, Function0 onLoggedIn, Function0 onLoggedOut, byte kind) {
        this.isLoggedIn = isLoggedIn;
        this.onLoggedIn = onLoggedIn;
        this.onLoggedOut = onLoggedOut;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(isLoggedIn)) {
            onLoggedIn.invoke();
        } else {
            onLoggedOut.invoke();
        }
        return Unit.INSTANCE;
    }
}
