/*
 * A CancellationException base whose subclasses carry a kind byte; the override below keeps it
 * from capturing the thread's frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PlatformOptimizedCancellationException extends CancellationException {
    public final byte kind;

    public PlatformOptimizedCancellationException(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Every kind takes the same branch, installing EmptyStackTrace.TRACE and returning this,
        // so the kind byte never changes the trace.
        switch (this.kind) {
            case 0:
                setStackTrace(EmptyStackTrace.TRACE);
                return this;
            case 1:
                setStackTrace(EmptyStackTrace.TRACE);
                return this;
            default:
                setStackTrace(EmptyStackTrace.TRACE);
                return this;
        }
    }
}
