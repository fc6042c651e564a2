/*
 * Value object pairing a device serial number with a remote work state. It supplies
 * getSerialNumber, and its equality and hash codes use both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OnlineState implements SerialNumberProvider {
    public final String serialNumber;
    public final RemoteWorkState workState;

    public OnlineState(String serialNumber, RemoteWorkState workState) {
        this.serialNumber = serialNumber;
        this.workState = workState;
    }

    @Override
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnlineState)) return false;
        OnlineState other = (OnlineState) o;
        if (!Intrinsics.areEqual(this.serialNumber, other.serialNumber)) return false;
        // The work state is compared by reference with ==, while the serial number uses null-safe
        // equality.
        return this.workState == other.workState;
    }

    @Override
    public final int hashCode() {
        // hashCode calls serialNumber.hashCode() directly, so it needs a non-null serial number
        // even though equals accepts null. Result = 31 * hash(serial) + hash(state).
        int result = this.serialNumber.hashCode() * 31;
        RemoteWorkState state = this.workState;
        // A null work state adds 0.
        return result + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        return "Online(serialNumber=" + this.serialNumber + ", workState=" + this.workState + ")";
    }
}
