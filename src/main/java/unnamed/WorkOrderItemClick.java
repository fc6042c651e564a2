package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click on a system message's card (WorkOrderItemContent): kinds 0 and 1 (work-order reply and
 * completed notices) hand (work order id, message type) to the work-order callback; kind 2 hands
 * (message id, title) to the detail callback.
 */
public final class WorkOrderItemClick implements Function0 {
    public final Function2 callback;
    public final WorkOrderItem item;
    public final byte kind;

    public WorkOrderItemClick(Function2 callback, WorkOrderItem item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.callback.invoke(this.item.id, this.item.title);
        } else {
            this.callback.invoke(this.item.targetId, this.item.type);
        }
        return Unit.INSTANCE;
    }
}
