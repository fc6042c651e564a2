/*
 * Captures every argument of one modelDetailContent call, plus the caller's change bits, so the
 * composer can rerun that call with the same inputs when its scope is invalidated. invoke ignores
 * its second argument and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of ModelDetailComposables.modelDetailContent: calls it again with the caller's flags marked forced. */
public final class HeaderRestarter implements Function2 {
    public final String title;
    public final LazyStaggeredGridState state;
    public final int width;
    public final int tabIndex;
    public final int tabCount;
    public final Function0 onBack;
    public final Function1 onTabSelected;
    public final Function0 onRetry;
    /**
     * Kept as the original call passed them, so each restart derives its flags from the same
     * value.
     */
    public final int changed;

    public HeaderRestarter(String title, LazyStaggeredGridState state, int width, int tabIndex, int tabCount, Function0 onBack,
            Function1 onTabSelected, Function0 onRetry, int changed) {
        this.title = title;
        this.state = state;
        this.width = width;
        this.tabIndex = tabIndex;
        this.tabCount = tabCount;
        this.onBack = onBack;
        this.onTabSelected = onTabSelected;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer, or the cast throws ClassCastException. ORing 1
        // sets the lowest bit, so changed 6 becomes 7 before updateChangedFlags.
        ModelDetailComposables.modelDetailContent(this.title, this.state, this.width, this.tabIndex, this.tabCount, this.onBack,
                this.onTabSelected, this.onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
