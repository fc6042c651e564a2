package unnamed;

/**
 * Returns the same shared SerialAdapter instance on every call.
 */
public final class SerializerAccess2 {
    public final ValueSerializer serializer() {
        return SerialAdapter.INSTANCE;
    }
}
