package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard action of the work-order reply's description field (FeedbackFormContent mode 1,
 * kind 21). It captures nothing, so it has nothing to act on: the field is multi-line and the
 * reply goes out through its button.
 */
public final class WorkOrderFieldCallback implements Function0 {
    public final byte kind;

    public WorkOrderFieldCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
