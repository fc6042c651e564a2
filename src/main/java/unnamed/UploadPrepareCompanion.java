package unnamed;

import kotlinx.serialization.KSerializer;

/** UploadPrepare's companion: hands out its serializer. */
public final class UploadPrepareCompanion {
    public final KSerializer serializer() {
        return UploadPrepareSerializer.INSTANCE;
    }
}
