/*
 * A device command that carries only a serial number, with equality, hash code and toString all
 * based on that number.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UnbindCommand implements DeviceCommand {
    public final String serialNumber;

    public UnbindCommand(String serialNumber) {
        // getClass makes a null serial number fail at construction with NullPointerException, so
        // hashCode never meets null.
        serialNumber.getClass();
        this.serialNumber = serialNumber;
    }

    @Override
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UnbindCommand) && Intrinsics.areEqual(this.serialNumber, ((UnbindCommand) other).serialNumber);
    }

    public final int hashCode() {
        return this.serialNumber.hashCode();
    }

    public final String toString() {
        return "Unbind(serialNumber=" + this.serialNumber + ")";
    }
}
