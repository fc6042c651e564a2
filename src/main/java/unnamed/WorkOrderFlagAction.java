package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens or closes one of the work-order form's pickers by its flag (FeedbackWorkOrderContent:
 * kinds 11 and 13 open the region and printer-model pickers from their fields, 14 and 12 close
 * them; FeedbackFormContent2: kinds 6 to 9 close its four pickers).
 */
public final class WorkOrderFlagAction implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public WorkOrderFlagAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
            case 13:
                flag.setValue(Boolean.TRUE);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 14:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
