/*
 * Keeps one ModelsContent call from ModelsScreenKt, a different function from the one in
 * ModelsScreensKt: it takes the paged items, four callbacks and a three-argument content lambda.
 * Invoking it calls that ModelsContent again with those stored values and a composer supplied at
 * that time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Recompose block of ModelsScreenKt.ModelsContent: calls it again with the caller's flags marked forced. */
public final class ModelsContentRestart implements Function2 {
    public final ModelsUiState uiState;
    public final LazyPagingItems items;
    public final Function1 onOpen;
    public final Function0 onDismiss;
    public final Function1 onSkipPass;
    public final Function1 onSubmitPass;
    public final Function3 content;
    public final int changed;

    /**
     * The stored arguments keep ModelsContent's parameter order, with changed last, because invoke
     * passes them back positionally.
     */
    public ModelsContentRestart(ModelsUiState uiState, LazyPagingItems items, Function1 onOpen, Function0 onDismiss, Function1 onSkipPass,
            Function1 onSubmitPass, Function3 content, int changed) {
        this.uiState = uiState;
        this.items = items;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onSkipPass = onSkipPass;
        this.onSubmitPass = onSubmitPass;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only the stored changed bits reach the call, with bit 0 set, and updateChangedFlags
        // rewrites them for the new call; the flag value passed to invoke is read and then
        // dropped.
        ModelsScreenKt.ModelsContent(this.uiState, this.items, this.onOpen, this.onDismiss, this.onSkipPass, this.onSubmitPass, this.content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
