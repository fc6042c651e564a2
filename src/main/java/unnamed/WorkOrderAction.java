package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A work-order picker's link to the state it fills (FeedbackWorkOrderContent): kinds 3 (region)
 * and 1 (printer model) tell whether a row is the chosen one, kinds 4 and 2 choose it. On the
 * question-detail form (FeedbackFormContent2) kinds 18 (problem type), 11 (finer problem), 13
 * (region) and 15 (printer model) tell, 12, 14 and 16 choose; kind 17 is its attachment strip's
 * items over the state ([WorkOrderAttachmentItems]).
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
            case 11:
            case 13:
            case 15:
            case 18:
                return Objects.equals(state.getValue(), item);
            case 2:
            case 4:
            case 12:
            case 14:
            case 16:
                state.setValue(item);
                return Unit.INSTANCE;
            case 17:
                new WorkOrderAttachmentItems(state, kind).invoke((LazyListScope) item);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
