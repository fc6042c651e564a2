package unnamed;

import kotlinx.serialization.KSerializer;

/** PrinterDeviceData's companion: hands out its serializer. */
public final class PrinterDeviceDataCompanion {
    public final KSerializer serializer() {
        return PrinterDataSerializer.INSTANCE;
    }
}
