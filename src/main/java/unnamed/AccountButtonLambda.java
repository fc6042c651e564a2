/*
 * Restart lambda for ComposeUtils3.AccountButton. When a recomposition is needed, the composer
 * invokes it, and it calls AccountButton again with the captured user and login states, both click
 * callbacks and the changed flags from the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils3.AccountButton with the arguments and changed flags of its last call. */
public final class AccountButtonLambda implements Function2 {
    public final State user;
    public final State isLoggedIn;
    public final Function0 onLoginClick;
    public final Function0 onRegisterClick;
    public final int changed;
    public final byte kind;

    public AccountButtonLambda(State user, State isLoggedIn, Function0 onLoginClick, Function0 onRegisterClick, int changed, byte kind) {
        this.user = user;
        this.isLoggedIn = isLoggedIn;
        this.onLoginClick = onLoginClick;
        this.onRegisterClick = onRegisterClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing 1 into changed sets the force bit, so the replayed call recomposes instead of
        // skipping. updateChangedFlags then converts the stored flags into a form that is valid
        // for this new call.
        ComposeUtils3.AccountButton(user, isLoggedIn, onLoginClick, onRegisterClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
