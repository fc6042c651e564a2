/*
 * Stores the list, the pager state and the callback of one ModelItemRow or MyChannelsSection call,
 * so that Compose can run it again. kind decides which of the two is called, and both receive the
 * same stored arguments and the change bits with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Recompose block of the two pager rows in ModelsScreenKt, chosen by kind: 0 ModelItemRow, 1
 * MyChannelsSection; each is called again with the caller's flags marked forced.
 */
public final class RecomposeBlock4 implements Function2 {
    /**
     * kind is fixed at construction. The constructor accepts any byte, so an unsupported kind
     * fails only when recomposition calls invoke.
     */
    public final byte kind;
    public final ArrayList list;
    public final PagerState pagerState;
    public final Function0 callback;
    public final int changed;

    public RecomposeBlock4(ArrayList list, PagerState pagerState, Function0 callback, int changed, byte kind) {
        this.kind = kind;
        this.list = list;
        this.pagerState = pagerState;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                // This is the same argument order as in case 1; only the called function differs.
                ModelsScreenKt.ModelItemRow(this.list, this.pagerState, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ModelsScreenKt.MyChannelsSection(this.list, this.pagerState, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
