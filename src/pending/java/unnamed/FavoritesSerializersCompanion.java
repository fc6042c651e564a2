/*
 * Companion accessor that returns the shared FavoritesSerializer singleton as a KSerializer.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class FavoritesSerializersCompanion {
    public final KSerializer serializer() {
        return FavoritesSerializer.INSTANCE;
    }
}
