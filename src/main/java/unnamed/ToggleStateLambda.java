package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A switch of the new-folder form (ScreenContentLambda2 kind 0: 13 public display, 14 set as default): stores the new value. */
public final class ToggleStateLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ToggleStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        state.setValue((Boolean) checked);
        return Unit.INSTANCE;
    }
}
