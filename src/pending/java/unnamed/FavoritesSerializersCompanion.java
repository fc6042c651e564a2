/*
 * Companion accessor that returns the shared FavoritesSerializer singleton as a KSerializer.
 */
package unnamed;

public final class FavoritesSerializersCompanion {
    public final KSerializer serializer() {
        return FavoritesSerializer.INSTANCE;
    }
}
