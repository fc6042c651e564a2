/*
 * Captures one AuthScreenKt.LoginContent call, with its two state holders, five callbacks and
 * changed word. It hands them back to LoginContent with the runtime's composer whenever that scope
 * is restarted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.LoginContent: re-runs it with the same arguments, forced. */
public final class LoginContentRestart implements Function2 {
    public final State state;
    public final State passwordState;
    public final Function0 onLoginSuccess;
    public final Function0 onNavigateToRegister;
    public final Function2 onSubmitEmailLogin;
    public final Function2 onSubmitPhoneLogin;
    public final Function1 onSubmitSMSLogin;
    /**
     * LoginContent takes no defaults argument, so this word is the only flag kept.
     */
    public final int changed;

    public LoginContentRestart(State state, State passwordState, Function0 onLoginSuccess, Function0 onNavigateToRegister, Function2 onSubmitEmailLogin, Function2 onSubmitPhoneLogin, Function1 onSubmitSMSLogin, int changed) {
        this.state = state;
        this.passwordState = passwordState;
        this.onLoginSuccess = onLoginSuccess;
        this.onNavigateToRegister = onNavigateToRegister;
        this.onSubmitEmailLogin = onSubmitEmailLogin;
        this.onSubmitPhoneLogin = onSubmitPhoneLogin;
        this.onSubmitSMSLogin = onSubmitSMSLogin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // OR-ing 1 sets the force bit, so LoginContent reruns even when its states and callbacks
        // compare equal; updateChangedFlags adjusts the word before the call.
        AuthScreenKt.LoginContent(this.state, this.passwordState, this.onLoginSuccess, this.onNavigateToRegister, this.onSubmitEmailLogin, this.onSubmitPhoneLogin, this.onSubmitSMSLogin, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
