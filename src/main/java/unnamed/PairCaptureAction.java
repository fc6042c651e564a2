package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action that captures two values; kind picks the body. Kind 18 (the bind
 * screen's entry effect, ComposeContentLambda case 1): waits for the bound status of the printer,
 * first is the DeviceBindViewModel, second the printer's serial number.
 */
public final class PairCaptureAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCaptureAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                ((DeviceBindViewModel) this.first).watchBindStatus((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
