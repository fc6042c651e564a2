/*
 * An immutable navigation key carrying a serial number and a device name, compared by value. The
 * public constructor rejects null through getClass(). The serializer constructor checks the
 * presence mask instead. equals, hashCode and toString all use both fields.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Nav key of the printer rename screen ({@code com.oblevia.maker.devices.api.PrinterEditNameNavKey}):
 * the printer's serial number and its current name. Written from PrinterEditNameNavKeySerializer.
 */
@Serializable
public final class PrinterEditNameNavKey implements NavKey {
    public static final PrinterEditNameNavKeyCompanion Companion = new PrinterEditNameNavKeyCompanion();
    public final String sn;
    public final String deviceName;

    public PrinterEditNameNavKey(String sn, String deviceName) {
        // getClass() throws NullPointerException for a null argument before any field is set.
        sn.getClass();
        deviceName.getClass();
        this.sn = sn;
        this.deviceName = deviceName;
    }

    /** Serializer path: bits 0 and 1 of seen mark sn and deviceName, both required. */
    public PrinterEditNameNavKey(String sn, String deviceName, int seen) {
        // Only the low two bits count. seen = 2 (deviceName only) throws, while 3 or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrinterEditNameNavKeySerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws.
            throw null;
        }
        this.sn = sn;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterEditNameNavKey)) {
            return false;
        }
        PrinterEditNameNavKey other = (PrinterEditNameNavKey) obj;
        return Intrinsics.areEqual(this.sn, other.sn) && Intrinsics.areEqual(this.deviceName, other.deviceName);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * sn.hashCode() + deviceName.hashCode(), so keys that are equal under equals
        // hash alike.
        return this.deviceName.hashCode() + (this.sn.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PrinterEditNameNavKey(sn=" + this.sn + ", deviceName=" + this.deviceName + ")";
    }
}
