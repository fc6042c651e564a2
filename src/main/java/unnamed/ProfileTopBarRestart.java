/*
 * Captures every argument of one ModelsScreenKt2.TopBar call so the Compose runtime can rerun it:
 * the constructor stores them, and invoke, called with a Composer as its first argument, passes
 * them back to TopBar unchanged. Only the changed bitmask is adjusted on each rerun.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Recomposes ModelsScreenKt2.TopBar with the arguments and changed flags of its last call. */
public final class ProfileTopBarRestart implements Function2 {
    /**
     * The fields hold TopBar's parameters in the order invoke passes them back, so reordering them
     * here or in the constructor must match TopBar's signature.
     */
    public final String userId;
    public final ProfileState profileState;
    public final PagerState pagerState;
    public final Flow models;
    public final Flow favorites;
    public final Flow refreshEvents;
    public final Function0 onBack;
    public final Function1 onOpenModel;
    public final Function1 onOpenFollows;
    public final Function1 onOpenConfig;
    public final Function0 onRefresh;
    public final Function0 onLoadConfigs;
    /**
     * The changed bitmask from the captured call; every rerun derives its flags from this value,
     * not from invoke's second argument.
     */
    public final int changed;

    public ProfileTopBarRestart(String userId, ProfileState profileState, PagerState pagerState, Flow models, Flow favorites, Flow refreshEvents, Function0 onBack,
            Function1 onOpenModel, Function1 onOpenFollows, Function1 onOpenConfig, Function0 onRefresh, Function0 onLoadConfigs, int changed) {
        this.userId = userId;
        this.profileState = profileState;
        this.pagerState = pagerState;
        this.models = models;
        this.favorites = favorites;
        this.refreshEvents = refreshEvents;
        this.onBack = onBack;
        this.onOpenModel = onOpenModel;
        this.onOpenFollows = onOpenFollows;
        this.onOpenConfig = onOpenConfig;
        this.onRefresh = onRefresh;
        this.onLoadConfigs = onLoadConfigs;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Setting the low bit with changed | 1 marks the rerun as forced, and updateChangedFlags
        // adjusts the remaining bits before TopBar reads them.
        ModelsScreenKt2.TopBar(userId, profileState, pagerState, models, favorites, refreshEvents, onBack, onOpenModel, onOpenFollows, onOpenConfig, onRefresh, onLoadConfigs,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
