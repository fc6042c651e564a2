/*
 * Companion accessor that returns the shared ConfigSerializer singleton as a KSerializer.
 */
package unnamed;

public final class ConfigSerializerCompanion {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
