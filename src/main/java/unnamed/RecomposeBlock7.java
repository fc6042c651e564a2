/*
 * Stores the arguments of one CrossfadeModels call so that Compose can run it again. These are the
 * list, the pager state, the visibility flag, the callback and the change bits. invoke replays
 * them in that order with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** Recompose block of ModelsScreenKt.CrossfadeModels: calls it again with the caller's flags marked forced. */
public final class RecomposeBlock7 implements Function2 {
    public final ArrayList list;
    public final PagerState pagerState;
    public final boolean visible;
    public final Function0 callback;
    public final int changed;

    public RecomposeBlock7(ArrayList list, PagerState pagerState, boolean visible, Function0 callback, int changed) {
        this.list = list;
        this.pagerState = pagerState;
        this.visible = visible;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only the stored changed value, with bit 0 set, reaches the call; the flags argument of
        // invoke is ignored.
        ModelsScreenKt.CrossfadeModels(this.list, this.pagerState, this.visible, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
