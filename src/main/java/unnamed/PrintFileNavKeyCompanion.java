package unnamed;

import kotlinx.serialization.KSerializer;

/** PrintFileNavKey's companion: hands out its serializer. */
public final class PrintFileNavKeyCompanion {
    public final KSerializer serializer() {
        return PrintFileNavKeySerializer.instance;
    }
}
