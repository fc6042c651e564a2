package unnamed;

public final class SerializerAccess {
    /**
     * This always hands back the one shared PayloadSerializer instance.
     */
    public final ValueSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
