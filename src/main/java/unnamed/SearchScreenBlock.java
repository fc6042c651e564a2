/*
 * Captures the arguments of one SearchScreen call (the query text, its callbacks and the view
 * model) and replays them when the runtime restarts that composable's scope. Each restart passes
 * the composer given to invoke and the saved changed flags with bit 0 set, after
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.SearchScreen (kind 3) with the arguments and changed flags of its last call. */
public final class SearchScreenBlock implements Function2 {
    public final String searchQuery;
    public final Function0 onSearchQueryChanged;
    public final Function1 onSearch;
    public final Function0 onFilterSelected;
    public final Function1 onModelSelected;
    public final ModelSearchViewModel viewModel;
    public final int changed;
    public final byte kind;

    public SearchScreenBlock(String searchQuery, Function0 onSearchQueryChanged, Function1 onSearch, Function0 onFilterSelected, Function1 onModelSelected, ModelSearchViewModel viewModel, int changed, byte kind) {
        this.searchQuery = searchQuery;
        this.onSearchQueryChanged = onSearchQueryChanged;
        this.onSearch = onSearch;
        this.onFilterSelected = onFilterSelected;
        this.onModelSelected = onModelSelected;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // onSearchQueryChanged and onFilterSelected are both Function0, so swapping them here
        // would compile and silently attach each action to the other event.
        ModelsScreensKt.SearchScreen(searchQuery, onSearchQueryChanged, onSearch, onFilterSelected, onModelSelected, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
