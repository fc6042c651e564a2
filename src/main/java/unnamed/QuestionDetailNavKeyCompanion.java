package unnamed;

import kotlinx.serialization.KSerializer;

/** QuestionDetailNavKey's companion: hands out its serializer. */
public final class QuestionDetailNavKeyCompanion {
    public final KSerializer serializer() {
        return QuestionDetailNavKeySerializer.INSTANCE;
    }
}
