package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class ProtocolFailure extends Exception {
    public ProtocolFailure(String message) {
        super(message);
    }
}
