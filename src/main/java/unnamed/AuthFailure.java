package unnamed;

/**
 * One of the six failures ByteReader.read declares (each its own checked exception).
 */
public final class AuthFailure extends Exception {
    public AuthFailure(String message) {
        super(message);
    }
}
