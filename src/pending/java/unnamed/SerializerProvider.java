/*
 * Each call returns the single PrimarySerializer.INSTANCE rather than building a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
