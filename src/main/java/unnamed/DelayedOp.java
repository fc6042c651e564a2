package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over one state, chosen by kind. Kind 19 is the crop preview's
 * onSizeChanged: it stores the measured IntSize in the state.
 */
public final class DelayedOp implements Function1 {
    public final MutableState state;
    public final byte kind;

    public DelayedOp(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
