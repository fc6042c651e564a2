package unnamed;

public final class SerializerHolder6 {
    /**
     * Always returns the shared HolderSerializer instance.
     */
    public final TypeSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
