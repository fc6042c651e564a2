/*
 * Holds the four arguments of one ModelTabs call, plus that call's changed bits, and calls
 * ModelTabs again with them when the runtime hands it a composer and a flag value.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreenKt2.ModelTabs with the arguments and changed flags of its last call. */
public final class ModelTabsRestart implements Function2 {
    public final int changed;
    public final ProfileState profileState;
    public final CollapsingHeaderState headerState;
    public final PullToRefreshState pullState;
    public final Function1 onOpenFollows;

    public ModelTabsRestart(int changed, ProfileState profileState, CollapsingHeaderState headerState, PullToRefreshState pullState, Function1 onOpenFollows) {
        this.changed = changed;
        this.profileState = profileState;
        this.headerState = headerState;
        this.pullState = pullState;
        this.onOpenFollows = onOpenFollows;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming flag value is read but not passed on; the stored bits go instead, with bit
        // 0 (the force bit) set by ORing 1, and updateChangedFlags rewrites them for the new call.
        ModelsScreenKt2.ModelTabs(profileState, headerState, pullState, onOpenFollows, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
