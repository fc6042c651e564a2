package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus-change handler of ComposeTextDefaults.LinkUnderlineLayer (kind 10, the only one the tree
 * shows): keeps the remembered highlighted state equal to the field's focus, which turns the
 * border and underline to the accent colour.
 */
public final class Composed implements Function1<FocusState, Unit> {
    public final MutableState state;
    public final byte kind;

    public Composed(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(FocusState focusState) {
        switch (kind) {
            case 10:
                state.setValue(focusState.isFocused());
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
