package unnamed;

import kotlinx.serialization.KSerializer;

/** ReplyNavKey's companion: hands out its serializer. */
public final class ReplyNavKeyCompanion {
    public final KSerializer serializer() {
        return ReplyNavKeySerializer.INSTANCE;
    }
}
