package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A checkbox's change callback over its remembered state: stores the new value (kind 20: the
 * register form's agreement box, AppScreenLambda tag 2; kind 21: the login screen's agreement box,
 * AuthScreenKt.LoginContent; kinds 5 and 6: the work order's assistant-code picture and the tapped
 * attachment link, FeedbackContent kind 0; kind 19: the ring pad's measured size, FeedbackContent kind 1).
 */
public final class CheckedStateSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public CheckedStateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
