/*
 * Holds one SortOptionsBox call's filter, selection callback and changed flags, so that the
 * Compose runtime can call invoke to rerun that composable when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.SortOptionsBox (kind 18) with the arguments and changed flags of its last call. */
public final class SortOptionsBoxBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final ModelFilter currentFilter;
    public final Function1 onFilterSelected;

    public SortOptionsBoxBlock(byte kind, int changed, ModelFilter currentFilter, Function1 onFilterSelected) {
        this.kind = kind;
        this.changed = changed;
        this.currentFilter = currentFilter;
        this.onFilterSelected = onFilterSelected;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ModelsScreensKt.SortOptionsBox(currentFilter, onFilterSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
