/*
 * Holds the serial number of a device in its offline form. Equality and hash use only the serial
 * number, and toString prints it as Offline(serialNumber=...).
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OfflineDevice implements SerialNumberProvider {
    public final String serialNumber;

    public OfflineDevice(String str) {
        // Dereferences str, so a null serial number fails with a NullPointerException at
        // construction.
        str.getClass();
        this.serialNumber = str;
    }

    @Override
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineDevice)) {
            return false;
        }
        OfflineDevice offlineDevice = (OfflineDevice) obj;
        return Intrinsics.areEqual(this.serialNumber, offlineDevice.serialNumber);
    }

    @Override
    public final int hashCode() {
        return this.serialNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "Offline(serialNumber=" + this.serialNumber + ")";
    }
}
