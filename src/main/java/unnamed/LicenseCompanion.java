package unnamed;

import kotlinx.serialization.KSerializer;

/** License's companion: hands out its serializer. */
public final class LicenseCompanion {
    public final KSerializer serializer() {
        return LicenseSerializer.INSTANCE;
    }
}
