package unnamed;

import kotlinx.serialization.KSerializer;

/** WebVideo's companion: hands out its serializer. */
public final class WebVideoCompanion {
    public final KSerializer serializer() {
        return WebVideoSerializer.INSTANCE;
    }
}
