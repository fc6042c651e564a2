package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx.coroutines' thread-context install/restore pair (ThreadContextKt.updateThreadContext and
 * restoreThreadContext) is internal to that library, so Kotlin can't call it; Java sees the public
 * JVM methods, and RangesKt's undispatched withContext reaches them through here.
 */
public final class ThreadContextSupport {
    private ThreadContextSupport() {
    }

    /** Installs the context's thread-local elements; returns the state to hand back to restore. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
