/*
 * Navigation key carrying one PrinterDeviceData, marked @Serializable so kotlinx.serialization can
 * encode and decode it; equality, hash and text all come from info alone.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class PrinterMenuNavKey implements NavKey {

    public static final PrinterMenuNavKeyCompanion Companion = new PrinterMenuNavKeyCompanion();
    public final PrinterDeviceData info;

    /**
     * Used when decoding: bit 0 of seen marks that info was read, and if it is missing
     * throwMissingFieldException throws with the serializer's descriptor, so the throw null after
     * it is not reached.
     */
    public PrinterMenuNavKey(int seen, PrinterDeviceData info) {
        if (1 == (seen & 1)) {
            this.info = info;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PrinterMenuNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }


    public PrinterMenuNavKey(PrinterDeviceData info) {
        this.info = info;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrinterMenuNavKey)) {
            return false;
        }
        PrinterMenuNavKey other = (PrinterMenuNavKey) o;
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // info must be non-null here, while equals accepts null through Intrinsics.areEqual.
        return this.info.hashCode();
    }

    public final String toString() {
        return "PrinterMenuNavKey(info=" + this.info + ")";
    }
}
