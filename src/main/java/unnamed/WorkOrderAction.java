package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A work-order picker's link to the state it fills (FeedbackWorkOrderContent): kinds 3 (region)
 * and 1 (printer model) tell whether a row is the chosen one, kinds 4 and 2 choose it.
 */
public final class WorkOrderAction implements Function1 {
    public final MutableState state;
    public final byte kind;

    public WorkOrderAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 1:
            case 3:
                return Objects.equals(state.getValue(), item);
            case 2:
            case 4:
                state.setValue(item);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
