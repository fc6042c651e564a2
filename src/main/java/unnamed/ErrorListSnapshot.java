/*
 * Value holder pairing a serial number with a list of errors. Equality, hash and text form are all
 * based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ErrorListSnapshot {
    public final String serialNumber;
    public final List errors;

    public ErrorListSnapshot(String serialNumber, List errors) {
        // A null serial number throws NullPointerException here; errors is stored without a check,
        // although equals and hashCode call methods on it.
        serialNumber.getClass();
        this.serialNumber = serialNumber;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorListSnapshot)) {
            return false;
        }
        ErrorListSnapshot errorListSnapshot = (ErrorListSnapshot)other;
        if (!Intrinsics.areEqual(this.serialNumber, errorListSnapshot.serialNumber) || !this.errors.equals(errorListSnapshot.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.serialNumber.hashCode();
        // Combines as 31 × serial hash + list hash, so a serial hash of 2 and a list hash of 7
        // give 69.
        return this.errors.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "ErrorListSnapshot(serialNumber=" + this.serialNumber + ", errors=" + this.errors + ")";
    }
}
