/*
 * A serializable, mutable record of three nullable strings, data, event and serialNumber, with
 * value equality over all three.
 */
package unnamed;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
@Serializable
public final class PrinterData {
    public static final PrinterDataCompanion Companion = new PrinterDataCompanion();
    public String data;
    public String event;
    /**
     * The fields are public and writable, so changing one alters hashCode. An instance must not
     * change while it is held as a key in a hash-based collection.
     */
    public String serialNumber;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterData)) {
            return false;
        }
        PrinterData printerData = (PrinterData) obj;
        if (!Intrinsics.areEqual(this.data, printerData.data) || !Intrinsics.areEqual(this.event, printerData.event) || !Intrinsics.areEqual(this.serialNumber, printerData.serialNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (h(data) * 31 + h(event)) * 31 + h(serialNumber), where Objects.hashCode gives
        // 0 for null; an instance with all three fields null hashes to 0.
        return Objects.hashCode(this.serialNumber) + (Objects.hashCode(this.event) + Objects.hashCode(this.data) * 31) * 31;
    }

    public final String toString() {
        String str = this.data;
        String str2 = this.event;
        String str3 = this.serialNumber;
        StringBuilder p = new StringBuilder("PrinterData(data=").append(str).append(", event=").append(str2).append(", serialNumber=");
        return p.append(str3).append(")").toString();
    }
}
