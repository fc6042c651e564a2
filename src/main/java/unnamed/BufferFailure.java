package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class BufferFailure extends Exception {
    public BufferFailure(String message) {
        super(message);
    }
}
