package unnamed;

import kotlinx.serialization.KSerializer;

/** WebVideoNavKey's companion: hands out its serializer. */
public final class WebVideoNavKeyCompanion {
    public final KSerializer serializer() {
        return WebVideoNavKeySerializer.INSTANCE;
    }
}
