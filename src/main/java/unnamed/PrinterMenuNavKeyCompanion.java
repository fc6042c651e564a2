package unnamed;

import kotlinx.serialization.KSerializer;

/** PrinterMenuNavKey's companion: hands out its serializer. */
public final class PrinterMenuNavKeyCompanion {
    public final KSerializer serializer() {
        return PrinterMenuNavKeySerializer.INSTANCE;
    }
}
