package unnamed;

import kotlinx.serialization.KSerializer;

/** MessageDetailNavKey's companion: hands out its serializer. */
public final class MessageDetailNavKeyCompanion {
    public final KSerializer serializer() {
        return MessageDetailNavKeySerializer.INSTANCE;
    }
}
