/*
 * Holds every argument of one SearchResultsContent call so the Compose runtime can call that
 * composable again when its scope is invalidated. The runtime invokes the block with a Composer
 * and an Integer. The Integer is only cast, and the stored changed value, with bit 0 set and run
 * through updateChangedFlags, is what gets passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Recomposes ModelsScreensKt.SearchResultsContent (kind 2) with the arguments and changed flags of its last call. */
public final class SearchResultsBlock implements Function2 {
    public final String selectedModelId;
    public final ModelFilter currentFilter;
    public final String debouncedSearchQuery;
    public final ModelsUiState modelInfo;
    public final Function4 searchPagerProvider;
    public final Function1 onItemSelect;
    public final Function1 onItemDismiss;
    public final Function1 onItemDelete;
    public final Function3 onDeleteAction;
    public final Function1 onDeleteConfirm;
    public final Modifier modifier;
    /**
     * The changed bitmask of the call being restarted; nothing here alters it, so every restart
     * starts from the same flags.
     */
    public final int changed;
    public final byte kind;

    public SearchResultsBlock(String selectedModelId, ModelFilter currentFilter, String debouncedSearchQuery, ModelsUiState modelInfo, Function4 searchPagerProvider, Function1 onItemSelect, Function1 onItemDismiss, Function1 onItemDelete, Function3 onDeleteAction, Function1 onDeleteConfirm, Modifier modifier, int changed, byte kind) {
        this.selectedModelId = selectedModelId;
        this.currentFilter = currentFilter;
        this.debouncedSearchQuery = debouncedSearchQuery;
        this.modelInfo = modelInfo;
        this.searchPagerProvider = searchPagerProvider;
        this.onItemSelect = onItemSelect;
        this.onItemDismiss = onItemDismiss;
        this.onItemDelete = onItemDelete;
        this.onDeleteAction = onDeleteAction;
        this.onDeleteConfirm = onDeleteConfirm;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument must be a non-null Integer even though its value is never used: another
     * type throws ClassCastException, and null throws NullPointerException on intValue.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The arguments keep the order SearchResultsContent declares, with the composer after
        // modifier and the adjusted flags last. Several callbacks share the type Function1, so a
        // swap would still compile and wire the wrong action.
        ModelsScreensKt.SearchResultsContent(selectedModelId, currentFilter, debouncedSearchQuery, modelInfo, searchPagerProvider, onItemSelect, onItemDismiss, onItemDelete, onDeleteAction, onDeleteConfirm, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
