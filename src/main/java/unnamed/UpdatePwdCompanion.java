package unnamed;

import kotlinx.serialization.KSerializer;

/** UpdatePwd's companion: hands out its serializer. */
public final class UpdatePwdCompanion {
    public final KSerializer serializer() {
        return UpdatePwdSerializer.INSTANCE;
    }
}
