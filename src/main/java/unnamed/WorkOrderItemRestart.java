/*
 * Re-runs a work-order item's composable when Compose restarts its scope, passing the item and
 * both click callbacks captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of NotificationComponents.WorkOrderItemContent (UiContentLambda kind 26 in the first commit). */
public final class WorkOrderItemRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final WorkOrderItem item;
    public final Function2 onItemClick;
    public final Function2 onReplyScrollClick;

    public WorkOrderItemRestart(byte kind, int changed, WorkOrderItem item, Function2 onItemClick, Function2 onReplyScrollClick) {
        this.kind = kind;
        this.changed = changed;
        this.item = item;
        this.onItemClick = onItemClick;
        this.onReplyScrollClick = onReplyScrollClick;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the forced bit so the restarted call does not skip itself, and
        // updateChangedFlags turns the saved flags into ones valid for a restart.
        NotificationComponents.WorkOrderItemContent(this.item, this.onItemClick, this.onReplyScrollClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
