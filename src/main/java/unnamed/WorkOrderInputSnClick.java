package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "input SN" icon of the serial-number list (FeedbackFormContent mode 2, kind 22): runs its callback. */
public final class WorkOrderInputSnClick implements Function0 {
    public final Function0 onInputSn;
    public final byte kind;

    public WorkOrderInputSnClick(Function0 onInputSn, byte kind) {
        this.onInputSn = onInputSn;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onInputSn.invoke();
        return Unit.INSTANCE;
    }
}
