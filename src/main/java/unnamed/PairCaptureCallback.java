package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that captures two values; kind picks the body. Kind 10 (the bind
 * screen's result, ComposeContentLambda case 1): names the printer just bound, first is the
 * DeviceBindViewModel, second the printer's serial number, the argument the name entered.
 */
public final class PairCaptureCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCaptureCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
                ((DeviceBindViewModel) this.first).rename((String) this.second, (String) value);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
