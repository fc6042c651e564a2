package unnamed;

import kotlinx.serialization.KSerializer;

/** CommentListNavKey's companion: hands out its serializer. */
public final class CommentListNavKeyCompanion {
    public final KSerializer serializer() {
        return CommentListNavKeySerializer.INSTANCE;
    }
}
