/*
 * Keeps the arguments of one ViewModelRoute call, including the view model it already resolved, so
 * Compose can replay that call when its scope recomposes. The saved changed flags go back with
 * their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ModelsScreenKt2.ViewModelRoute with the arguments of its last call, the view model
 * it resolved included.
 */
public final class ProfileRouteRestart implements Function2 {
    public final String userId;
    public final Function1 onOpenModel;
    public final Function1 onOpenFollows;
    public final Function1 onOpenConfig;
    public final Function0 onBack;
    /**
     * This is passed back as ViewModelRoute's sixth argument, so the restarted call gets the same
     * view model object as the first one.
     */
    public final UserProfileViewModel viewModel;
    public final int changed;

    public ProfileRouteRestart(String userId, Function1 onOpenModel, Function1 onOpenFollows, Function1 onOpenConfig, Function0 onBack, UserProfileViewModel viewModel, int changed) {
        this.userId = userId;
        this.onOpenModel = onOpenModel;
        this.onOpenFollows = onOpenFollows;
        this.onOpenConfig = onOpenConfig;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed and dropped; updateChangedFlags is applied to
        // the saved flags with bit 0 set.
        ModelsScreenKt2.ViewModelRoute(userId, onOpenModel, onOpenFollows, onOpenConfig, onBack, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
