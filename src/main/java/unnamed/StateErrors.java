package unnamed;

/** The throws Kotlin's error() and an impossible state compile to. */
public final class StateErrors {
    private StateErrors() {
    }

    /** Kotlin's error(message): ImageLoadTask kind 14 when MediaStore gives no uri. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A state the caller never expects, such as SingleSampleExtractor reading before init. */
    public static void unexpected() {
        throw new IllegalStateException();
    }
}
