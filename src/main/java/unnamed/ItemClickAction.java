package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered click handler that hands its captured argument to a captured callback: kind 2 a
 * keyword chip's keyword (NotificationContent kind 2), kind 17 a category row's MessageCategoryCode
 * (NotificationContent kind 0; DispatchTask kind 17 in the first commit).
 */
public final class ItemClickAction implements Function0 {
    public final Function1 callback;
    public final Object argument;
    public final byte kind;

    public ItemClickAction(Function1 callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
