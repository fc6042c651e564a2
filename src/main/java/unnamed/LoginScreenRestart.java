/*
 * Lets the Compose runtime run AuthScreenKt.LoginScreen again when its recompose scope is
 * invalidated. The constructor captures the screen's two navigation callbacks, its view model and
 * its original change bits. invoke receives a composer from the runtime and repeats the call with
 * those values, ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AuthScreenKt.LoginScreen: re-runs it with the same arguments, forced. */
public final class LoginScreenRestart implements Function2 {
    public final Function0 onNavigateToHome;
    public final Function0 onNavigateToRegister;
    public final LoginViewModel viewModel;
    public final int changed;

    public LoginScreenRestart(Function0 onNavigateToHome, Function0 onNavigateToRegister, LoginViewModel viewModel, int changed) {
        this.onNavigateToHome = onNavigateToHome;
        this.onNavigateToRegister = onNavigateToRegister;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // The | 1 sets the low bit, which marks this call as forced so LoginScreen does not skip.
        // updateChangedFlags then rewrites the captured argument bits for a call made from a
        // restart.
        AuthScreenKt.LoginScreen(this.onNavigateToHome, this.onNavigateToRegister, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
