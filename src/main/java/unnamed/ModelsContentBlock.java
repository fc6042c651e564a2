/*
 * Keeps the eight arguments of one ModelsContent call from ModelsScreensKt, and that call's
 * changed bits, so that ModelsContent can be called again with exactly those values. Each invoke
 * builds nothing new: it passes the same stored state, filter, classification and callbacks back
 * in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.ModelsContent with the arguments and changed flags of its last call. */
public final class ModelsContentBlock implements Function2 {
    public final ModelsUiState modelInfo;
    public final boolean isSearchMode;
    public final ModelFilter currentFilter;
    public final boolean showSortOptions;
    public final SliceClassify onDismiss;
    public final Function1 onSelectAction;
    public final Function0 onSearchClick;
    public final Function1 onFilterSelected;
    public final int changed;

    /**
     * The fields are set in the order ModelsContent takes its parameters, with the caller's
     * changed bits last; invoke passes them back in that same order.
     */
    public ModelsContentBlock(ModelsUiState modelInfo, boolean isSearchMode, ModelFilter currentFilter, boolean showSortOptions, SliceClassify onDismiss, Function1 onSelectAction, Function0 onSearchClick, Function1 onFilterSelected, int changed) {
        this.modelInfo = modelInfo;
        this.isSearchMode = isSearchMode;
        this.currentFilter = currentFilter;
        this.showSortOptions = showSortOptions;
        this.onDismiss = onDismiss;
        this.onSelectAction = onSelectAction;
        this.onSearchClick = onSearchClick;
        this.onFilterSelected = onFilterSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer comes from the runtime at invoke time, while the stored bits are used
        // instead of the incoming flag value; ORing 1 sets bit 0 so the call runs as forced.
        ModelsScreensKt.ModelsContent(modelInfo, isSearchMode, currentFilter, showSortOptions, onDismiss, onSelectAction, onSearchClick, onFilterSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
