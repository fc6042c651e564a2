package unnamed;

public final class ConfigSerializerProvider {
    /**
     * Always returns the one shared ConfigSerializer instance.
     */
    public final ModelSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
