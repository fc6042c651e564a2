package unnamed;

/**
 * Builds the exception that a rejecting {@link com.google.firebase.encoders.ObjectEncoder} throws from the value it received:
 * an unchecked exception is thrown as it is, an {@link Error} is rethrown directly, any other
 * throwable is wrapped, and a value that is no throwable at all fails the cast to Throwable.
 * Stands for the R8 outline {@code fn1.i}; no library class.
 */
public final class FailureHelper {
    private FailureHelper() {
    }

    public static RuntimeException asThrowable(Object value) {
        Throwable failure = (Throwable) value;
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        return new RuntimeException(failure);
    }
}
