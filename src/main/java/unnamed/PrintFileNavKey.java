package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Nav key of the printer's model-file browser ({@code com.oblevia.maker.devices.api.PrintFileNavKey}).
 * Written from PrintFileNavKeySerializer: one required element, data, the printer whose files are
 * listed (its serializer is PrinterData's, as in PrinterMenuNavKey).
 */
@Serializable
public final class PrintFileNavKey implements NavKey {
    public static final PrintFileNavKeyCompanion Companion = new PrintFileNavKeyCompanion();
    public final PrinterDeviceData data;

    public PrintFileNavKey(PrinterDeviceData data) {
        data.getClass();
        this.data = data;
    }

    /** Serializer path: bit 0 of seen marks data (required). */
    public PrintFileNavKey(int seen, PrinterDeviceData data) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PrintFileNavKeySerializer.instance.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PrintFileNavKey && Intrinsics.areEqual(this.data, ((PrintFileNavKey) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "PrintFileNavKey(data=" + this.data + ")";
    }
}
