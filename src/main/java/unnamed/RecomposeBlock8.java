/*
 * Stores a state, two callbacks and change bits so that Compose can run a composable again, with
 * kind choosing which one. Kind 13, which calls SearchBar, is the only kind handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Recompose block over a state and two callbacks, chosen by kind: 13 is ModelsScreenKt.SearchBar. */
public final class RecomposeBlock8 implements Function2 {
    /**
     * The constructor does not check kind; any value other than 13 is noticed only when invoke
     * runs, and it then throws AssertionError.
     */
    public final byte kind;
    public final State state;
    public final Function0 callback;
    public final Function0 callback2;
    public final int changed;

    public RecomposeBlock8(State state, Function0 callback, Function0 callback2, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.callback2 = callback2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 13:
                // callback and callback2 are passed in that order, and bit 0 of the change bits is
                // set before they go on.
                ModelsScreenKt.SearchBar(this.state, this.callback, this.callback2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
