package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class TimeoutFailure extends Exception {
    public TimeoutFailure(String message) {
        super(message);
    }
}
