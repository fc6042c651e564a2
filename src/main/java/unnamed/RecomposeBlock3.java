/*
 * Stores the arguments of a single ModelsAllSection call so that Compose can run it again when its
 * scope is invalidated. The eleven fields are the function's parameters in call order, and changed
 * holds the caller's change bits. invoke replays them with the Composer that Compose supplies and
 * ignores the flags argument that Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Recompose block of ModelsScreenKt.ModelsAllSection: calls it again with the caller's flags marked forced. */
public final class RecomposeBlock3 implements Function2 {
    public final PaddingValues padding;
    public final ModelsUiState uiState;
    public final State state;
    public final Function0 onRefresh;
    public final Function2 action2;
    public final Function0 callback;
    public final Function1 action1;
    public final Function0 callback2;
    public final Function1 action12;
    public final Function1 action13;
    public final Function3 content;
    /**
     * This holds the change bits from the original call; these bits, not the flags argument of
     * invoke, are what goes forward.
     */
    public final int changed;

    public RecomposeBlock3(PaddingValues padding, ModelsUiState uiState, State state, Function0 onRefresh, Function2 action2, Function0 callback,
            Function1 action1, Function0 callback2, Function1 action12, Function1 action13, Function3 content, int changed) {
        this.padding = padding;
        this.uiState = uiState;
        this.state = state;
        this.onRefresh = onRefresh;
        this.action2 = action2;
        this.callback = callback;
        this.action1 = action1;
        this.callback2 = callback2;
        this.action12 = action12;
        this.action13 = action13;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The stored values are passed in constructor order. changed | 1 sets bit 0 before
        // updateChangedFlags, so changed 0b110 becomes 0b111.
        ModelsScreenKt.ModelsAllSection(this.padding, this.uiState, this.state, this.onRefresh, this.action2, this.callback, this.action1,
                this.callback2, this.action12, this.action13, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
