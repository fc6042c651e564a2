package unnamed;

/**
 * The empty stack trace that the Compose-style light cancellation exceptions
 * (PlatformOptimizedCancellationException) set in fillInStackTrace, so they cost no stack walk.
 */
public final class EmptyStackTrace {
    public static final StackTraceElement[] TRACE = new StackTraceElement[0];

    private EmptyStackTrace() {
    }
}
