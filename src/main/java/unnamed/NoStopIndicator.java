package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** drawStopIndicator of the linear progress bars on the device card: draws nothing, so no stop dot. */
public final class NoStopIndicator implements Function1 {
    public final byte kind;

    public NoStopIndicator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
