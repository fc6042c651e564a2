package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the one shared PrimarySerializer instance.
     */
    public final ModelSerializer serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
