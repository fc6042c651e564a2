package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A no-argument action that captures three values; kind picks the body. Kind 4 (the bind
 * screen's retry after a timeout, ComposeContentLambda case 1): sends the bind again, first is
 * the DeviceBindViewModel, second the printer's serial number, third its bind token. Kind 11 (a
 * single spool's tap, ComposeContentLambda kind 0): hands the printer (first) and the spool (third)
 * to the Function2 second.
 */
public final class TripleCaptureAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleCaptureAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((DeviceBindViewModel) this.first).bind((String) this.second, (String) this.third);
                return Unit.INSTANCE;
            case 11:
                ((Function2) this.second).invoke(this.first, this.third);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
