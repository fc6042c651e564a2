package unnamed;

import java.io.IOException;
import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helpers R8 outlined from library code (obfuscated {@code hi2}): each builds the
 * exception its callers' messages belong to and throws it, so a call never returns normally.
 */
public final class R8Outlines {
    private R8Outlines() {
    }

    /** A generated deserializer met an element index it doesn't know. */
    public static void g(int index) {
        throw new UnknownFieldException(index);
    }

    /** kotlinx.coroutines' error(): {@code message} followed by the context it is about. */
    public static void n(Object context, String message) {
        throw new IllegalStateException(message + context);
    }

    /**
     * The okio zip reader's "bad zip" / "unsupported zip" failures: an IOException, thrown the way
     * Kotlin throws it (callers declare no checked exception).
     */
    public static void o(String message) {
        R8Outlines.<RuntimeException>throwUnchecked(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
