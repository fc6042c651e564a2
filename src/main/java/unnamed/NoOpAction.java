package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dismiss request that is ignored (NotificationComponents: kind 0 the reply error dialog, 29 the
 * sending dialog, both closed by the state that shows them).
 */
public final class NoOpAction implements Function0 {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
