/*
 * Immutable value describing an edit to the spool in a given slot, with equality, hashing and text
 * built from all five fields.
 */
package unnamed;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;
public final class EditSpool implements SpoolAction {
    public final String serialNumber;
    public final int slot;
    public final String vendor;
    public final String filamentStr;
    public final String color;

    public EditSpool(int slot, String serialNumber, String vendor, String filamentStr, String color) {
        // Throws NullPointerException at once for a null serial number; the other strings are
        // stored without a check.
        serialNumber.getClass();
        this.serialNumber = serialNumber;
        this.slot = slot;
        this.vendor = vendor;
        this.filamentStr = filamentStr;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditSpool) {
                EditSpool other = (EditSpool) obj;
                // serialNumber is compared through Intrinsics.areEqual, which accepts nulls, while
                // vendor, filamentStr and color are compared by calling equals on this object's
                // values.
                if (!Intrinsics.areEqual(this.serialNumber, other.serialNumber) || this.slot != other.slot || !this.vendor.equals(other.vendor) || !this.filamentStr.equals(other.filamentStr) || !this.color.equals(other.color)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order serialNumber, slot, vendor, filamentStr, color with
        // multiplier 31; for example, slot 2 with every string hash equal to 0 gives 2 × 31³ =
        // 59582.
        int hash = (this.serialNumber.hashCode() * 31 + Integer.hashCode(this.slot)) * 31;
        int vendorHash = (hash + Objects.hashCode(this.vendor)) * 31;
        return this.color.hashCode() + (vendorHash + Objects.hashCode(this.filamentStr)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditSpool(serialNumber=").append(this.serialNumber).append(", slot=").append(this.slot).append(", vendor=");
        StringBuilding.appendAll(sb, this.vendor, ", filamentStr=", this.filamentStr, ", color=");
        return sb.append(this.color).append(")").toString();
    }
}
