package unnamed;

import kotlinx.serialization.KSerializer;

/** AppUpdateInfo's companion: hands out its serializer (AppUpdateInfoSerializer). */
public final class AppUpdateInfoCompanion {
    public final KSerializer serializer() {
        return AppUpdateInfoSerializer.INSTANCE;
    }
}
