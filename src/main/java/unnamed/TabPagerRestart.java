/*
 * Holds every argument of one TabPager call so the Compose runtime can rerun it. invoke is the
 * Function2 that takes a Composer and a changed int, and it replays the stored values. A
 * recomposition of that scope therefore sees the same flows, lists and callbacks until a new call
 * builds a fresh instance.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Recomposes ModelsScreenKt2.TabPager with the arguments and changed flags of its last call. */
public final class TabPagerRestart implements Function2 {
    public final String userId;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final Flow models;
    public final Flow favorites;
    public final List configs;
    public final Flow refreshEvents;
    public final Function1 onOpenModel;
    public final Function1 onOpenConfig;
    public final Function0 onLoadConfigs;
    /**
     * The caller's changed bitmask from the call this instance replays; invoke sets bit 0 on it
     * before passing it on.
     */
    public final int changed;

    public TabPagerRestart(String userId, Modifier modifier, PagerState pagerState, Flow models, Flow favorites, List configs, Flow refreshEvents, Function1 onOpenModel,
            Function1 onOpenConfig, Function0 onLoadConfigs, int changed) {
        this.userId = userId;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.models = models;
        this.favorites = favorites;
        this.configs = configs;
        this.refreshEvents = refreshEvents;
        this.onOpenModel = onOpenModel;
        this.onOpenConfig = onOpenConfig;
        this.onLoadConfigs = onLoadConfigs;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 of the changed flags marks the call as forced, so TabPager runs its body rather
        // than skipping. updateChangedFlags adjusts the other bits before the call.
        ModelsScreenKt2.TabPager(userId, modifier, pagerState, models, favorites, configs, refreshEvents, onOpenModel, onOpenConfig, onLoadConfigs, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
