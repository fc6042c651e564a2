package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ModelComposablesKt.LoadStateContent (it was TaggedFunction2 kind 27, which hands over to it). */
public final class LoadStateContentRestart implements Function2 {
    public final LazyPagingItems items;
    public final Function1 onItemClick;
    public final int changed;

    public LoadStateContentRestart(LazyPagingItems items, Function1 onItemClick, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ModelComposablesKt.LoadStateContent(this.items, this.onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
