package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers that bundled library copies call in place of an inline throw (R8 outlined them).
 */
public final class Failures {
    private Failures() {
    }

    /** An iterator asked for an element past its end. */
    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    /** An argument out of its range (MatrixUtils.indexOf). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
