package unnamed;

import kotlinx.serialization.KSerializer;

/** SpoolInfo's companion: hands out its serializer. */
public final class SpoolInfoCompanion {
    public final KSerializer serializer() {
        return SpoolInfoSerializer.INSTANCE;
    }
}
