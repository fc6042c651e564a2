package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a state's current value to a callback (the notification settings page's
 * service notice row: the service state to its callback).
 */
public final class StateCallbackAction implements Function0 {
    public final State state;
    public final Function1 callback;

    public StateCallbackAction(State state, Function1 callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
