/*
 * Holds the eleven arguments and the changed bitmask of one ModelsScreensKt.SearchBarContent call.
 * The constructor stores them, and invoke, when called with a Composer, passes the same values
 * back into SearchBarContent. Every field is final, so each invocation reruns the composable with
 * identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Recomposes ModelsScreensKt.SearchBarContent with the arguments and changed flags of its last call. */
public final class SearchBarContentBlock implements Function2 {
    public final String searchQuery;
    public final Function0 onSearchQueryChanged;
    public final ModelsUiState modelInfo;
    public final List list;
    public final Function4 searchPagerProvider;
    public final Function1 onSearch;
    public final Function1 onSuggestionsRequested;
    public final Function1 onSuggestionClick;
    public final Function3 onClearRequested;
    public final Function1 onSaveKeyword;
    public final Function0 onClearHistory;
    /**
     * The changed bitmask the original call received; invoke reuses it and ignores the value it is
     * handed.
     */
    public final int changed;

    public SearchBarContentBlock(String searchQuery, Function0 onSearchQueryChanged, ModelsUiState modelInfo, List list, Function4 searchPagerProvider, Function1 onSearch, Function1 onSuggestionsRequested, Function1 onSuggestionClick, Function3 onClearRequested, Function1 onSaveKeyword, Function0 onClearHistory, int changed) {
        this.searchQuery = searchQuery;
        this.onSearchQueryChanged = onSearchQueryChanged;
        this.modelInfo = modelInfo;
        this.list = list;
        this.searchPagerProvider = searchPagerProvider;
        this.onSearch = onSearch;
        this.onSuggestionsRequested = onSuggestionsRequested;
        this.onSuggestionClick = onSuggestionClick;
        this.onClearRequested = onClearRequested;
        this.onSaveKeyword = onSaveKeyword;
        this.onClearHistory = onClearHistory;
        this.changed = changed;
    }

    /**
     * Expects a Composer first and a boxed Integer second. The Integer is unboxed, so a null or
     * non-Integer second argument throws, but its value is not otherwise used.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags adjusts them, which by
        // Compose's convention marks this call as a forced recomposition.
        ModelsScreensKt.SearchBarContent(searchQuery, onSearchQueryChanged, modelInfo, list, searchPagerProvider, onSearch, onSuggestionsRequested, onSuggestionClick, onClearRequested, onSaveKeyword, onClearHistory, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
