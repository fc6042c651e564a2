package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class IoFailure extends Exception {
    public IoFailure(String message) {
        super(message);
    }
}
