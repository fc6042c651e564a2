/*
 * An immutable value of six printer strings with value equality over all of them. The public
 * constructors reject null, and the two-argument constructor fills the four optional fields with
 * "". The serializer constructor instead reads a presence mask: it throws when sn or printerName
 * is absent and replaces each absent optional field with "". equals, hashCode and toString each
 * cover all six fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A printer as the devices screens pass it around ({@code com.oblevia.maker.devices.api.model.PrinterData};
 * the tree's PrinterData.java is another class). sn and printerName are required, the rest default
 * to "". Written from PrinterDataSerializer; PrinterMenuNavKey carries one.
 */
@Serializable
public final class PrinterDeviceData {
    public static final PrinterDeviceDataCompanion Companion = new PrinterDeviceDataCompanion();
    public final String sn;
    public final String printerName;
    public final String model;
    public final String firmwareVersion;
    public final String ipAddress;
    public final String macAddress;

    public PrinterDeviceData(String sn, String printerName, String model, String firmwareVersion, String ipAddress, String macAddress) {
        // Calling getClass() on each argument throws NullPointerException for null, so this path
        // never stores a null field.
        sn.getClass();
        printerName.getClass();
        model.getClass();
        firmwareVersion.getClass();
        ipAddress.getClass();
        macAddress.getClass();
        this.sn = sn;
        this.printerName = printerName;
        this.model = model;
        this.firmwareVersion = firmwareVersion;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
    }

    public PrinterDeviceData(String sn, String printerName) {
        this(sn, printerName, "", "", "", "");
    }

    /** Serializer path: bits 0..5 of seen mark the fields read; bits 0 and 1 are required. */
    public PrinterDeviceData(int seen, String sn, String printerName, String model, String firmwareVersion, String ipAddress, String macAddress) {
        // Example: seen = 3 (binary 000011) passes. seen = 1 has only sn, so 1 != 3, and the
        // exception names the missing field through the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrinterDataSerializer.INSTANCE.getDescriptor());
            // This line is never reached, because throwMissingFieldException always throws. It
            // only ends the branch for the compiler.
            throw null;
        }
        this.sn = sn;
        this.printerName = printerName;
        // Example: seen = 7 keeps model, while firmwareVersion, ipAddress and macAddress become ""
        // whatever arguments were passed.
        this.model = (seen & 4) == 0 ? "" : model;
        this.firmwareVersion = (seen & 8) == 0 ? "" : firmwareVersion;
        this.ipAddress = (seen & 16) == 0 ? "" : ipAddress;
        this.macAddress = (seen & 32) == 0 ? "" : macAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterDeviceData)) {
            return false;
        }
        PrinterDeviceData o = (PrinterDeviceData) obj;
        // Intrinsics.areEqual tolerates null on either side. All six fields must match.
        return Intrinsics.areEqual(sn, o.sn) && Intrinsics.areEqual(printerName, o.printerName)
                && Intrinsics.areEqual(model, o.model) && Intrinsics.areEqual(firmwareVersion, o.firmwareVersion)
                && Intrinsics.areEqual(ipAddress, o.ipAddress) && Intrinsics.areEqual(macAddress, o.macAddress);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the six fields, in the same order equals compares them, so
        // equal values hash alike.
        int h = sn.hashCode();
        h = h * 31 + printerName.hashCode();
        h = h * 31 + model.hashCode();
        h = h * 31 + firmwareVersion.hashCode();
        h = h * 31 + ipAddress.hashCode();
        return h * 31 + macAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "PrinterData(sn=" + sn + ", printerName=" + printerName + ", model=" + model + ", firmwareVersion="
                + firmwareVersion + ", ipAddress=" + ipAddress + ", macAddress=" + macAddress + ")";
    }
}
