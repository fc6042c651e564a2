/*
 * Re-runs ModelsScreenKt.ModelsScreen when Compose recomposes its scope. Each instance holds the
 * arguments of an earlier call and passes them back, in the same order, with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recompose block of ModelsScreenKt.ModelsScreen: calls it again with the caller's flags marked forced. */
public final class ModelsScreenRestart implements Function2 {
    public final PaddingValues padding;
    public final Function1 onBack;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function1 onSearch;
    public final Function0 onOpenModel;
    public final ModelsViewModel session;
    /**
     * The caller's change flags as first passed; each re-run sets bit 0 of them and then runs them
     * through updateChangedFlags.
     */
    public final int changed;

    public ModelsScreenRestart(PaddingValues padding, Function1 onBack, Function0 onRefresh, Function0 onLoadMore, Function1 onSearch,
            Function0 onOpenModel, ModelsViewModel session, int changed) {
        this.padding = padding;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onSearch = onSearch;
        this.onOpenModel = onOpenModel;
        this.session = session;
        this.changed = changed;
    }

    /**
     * Function2 is untyped, so the composer and the flags arrive as Object and are cast here; any
     * other argument types end in a ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The stored fields go back in the order the constructor took them, so that order has to
        // match ModelsScreen's parameter list.
        ModelsScreenKt.ModelsScreen(this.padding, this.onBack, this.onRefresh, this.onLoadMore, this.onSearch, this.onOpenModel, this.session,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
