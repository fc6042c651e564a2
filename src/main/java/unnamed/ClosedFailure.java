package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class ClosedFailure extends Exception {
    public ClosedFailure(String message) {
        super(message);
    }
}
