package unnamed;

import kotlinx.serialization.KSerializer;

/** ModelDetailNavKey's companion: hands out its serializer. */
public final class ModelDetailNavKeyCompanion {
    public final KSerializer serializer() {
        return ModelDetailNavKeySerializer.INSTANCE;
    }
}
