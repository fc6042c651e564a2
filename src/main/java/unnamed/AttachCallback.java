package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handlers, by kind. Kind 19 (ListenerBinder.attachListener): when the target's job
 * ends with a failure, the stream is cancelled with the same failure; a normal end leaves it open.
 */
public final class AttachCallback implements Function1 {
    public final ListenerTarget target;
    public final LicenseStream stream;
    public final byte kind;

    public AttachCallback(ListenerTarget target, LicenseStream stream, byte kind) {
        this.target = target;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        if (cause != null) {
            this.stream.cancel((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
