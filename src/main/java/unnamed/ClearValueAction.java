package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Resets a remembered selection to null, e.g. closes the temperature editor (kind 2). */
public final class ClearValueAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClearValueAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
