package unnamed;

import kotlinx.serialization.KSerializer;

/** PrinterEditNameNavKey's companion: hands out its serializer. */
public final class PrinterEditNameNavKeyCompanion {
    public final KSerializer serializer() {
        return PrinterEditNameNavKeySerializer.INSTANCE;
    }
}
