package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that writes a state. Kind 25 (the model messages list,
 * ComposeContentLambda's default kind): the guidelines link's url becomes the url to open.
 */
public final class StateUnaryLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateUnaryLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
