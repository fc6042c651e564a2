package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered click handler that hands a row's index to a captured callback: kind 1 a sort
 * option's row (ModelItemContent kind 5).
 */
public final class IndexClickAction implements Function0 {
    public final Function1 callback;
    public final int index;
    public final byte kind;

    public IndexClickAction(Function1 callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
