package unnamed;

import kotlinx.serialization.KSerializer;

/** PrinterErrorData's companion: hands out its serializer (the reply data of printer/get/notify/all). */
public final class PrinterErrorDataCompanion {
    public final KSerializer serializer() {
        return PrinterErrorDataSerializer.INSTANCE;
    }
}
