/*
 * An immutable SerialNumberProvider carrying one serial number. Its equality, hash code and text
 * form all come from that string alone, so two instances with the same serial number are
 * interchangeable as map keys.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class Fault implements SerialNumberProvider {
    public final String serialNumber;

    public Fault(String serialNumber) {
        // Rejects null with NullPointerException, which equals and hashCode rely on.
        serialNumber.getClass();
        this.serialNumber = serialNumber;
    }

    @Override // unnamed.SerialNumberProvider
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fault)) {
            return false;
        }
        return Intrinsics.areEqual(this.serialNumber, ((Fault) obj).serialNumber);
    }

    public final int hashCode() {
        return this.serialNumber.hashCode();
    }

    public final String toString() {
        String str = this.serialNumber;
        return StringBuilding.concat("Fault(serialNumber=", str, ")");
    }
}
