package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered click handler that hands its captured argument to a captured callback: kind 2 a
 * keyword chip's keyword (NotificationContent kind 2), kind 17 a category row's MessageCategoryCode
 * (NotificationContent kind 0; DispatchTask kind 17 in the first commit). Kind 4 (ItemListContent's
 * spool tile) sets the selected slot label to the captured spool's instead.
 */
public final class ItemClickAction implements Function0 {
    public final Function1 callback;
    public final Object argument;
    public final byte kind;
    public final State selection;

    public ItemClickAction(Function1 callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
        this.selection = null;
    }

    public ItemClickAction(SpoolInfo spool, State selection, byte kind) {
        this.callback = null;
        this.argument = spool;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            ((MutableState) this.selection).setValue(((SpoolInfo) this.argument).getSlotLabel());
            return Unit.INSTANCE;
        }
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
