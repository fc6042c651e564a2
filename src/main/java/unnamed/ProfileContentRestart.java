/*
 * Holds the arguments of one ProfileContent call so Compose can run that call again when its
 * recompose scope is invalidated. The saved changed flags are passed back with their lowest bit
 * set.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreenKt2.ProfileContent with the arguments and changed flags of its last call. */
public final class ProfileContentRestart implements Function2 {
    public final ProfileState profileState;
    public final PullToRefreshState pullState;
    public final Function1 onOpenFollows;
    /**
     * The changed flags of the call being restarted, as its caller passed them.
     */
    public final int changed;

    public ProfileContentRestart(ProfileState profileState, PullToRefreshState pullState, Function1 onOpenFollows, int changed) {
        this.profileState = profileState;
        this.pullState = pullState;
        this.onOpenFollows = onOpenFollows;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming second argument is unboxed but never used, so the flags always come from
        // the saved value.
        ModelsScreenKt2.ProfileContent(profileState, pullState, onOpenFollows, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
