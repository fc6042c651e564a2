/*
 * A serializable, parcelable record of one filament consumable used on a slice plate: color,
 * amount, type, plate id and filament id. equals, hashCode and toString cover those same five
 * fields. writeToParcel flattens them in a fixed order, and CREATOR is the Parcelable entry point
 * for rebuilding them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

@Serializable
public final class SlicePlateConsumable implements Parcelable {

    public double plateConsumableNumber;
    public int filamentId;
    public String plateConsumableColor;
    public String plateConsumableType;
    public String slicePlateId;


    /**
     * Leaves every field at its default: null strings and zero numbers.
     */
    public SlicePlateConsumable() {}


    public SlicePlateConsumable(String plateConsumableColor, double plateConsumableNumber, String plateConsumableType, String slicePlateId, int filamentId) {
        this.plateConsumableColor = plateConsumableColor;
        this.plateConsumableNumber = plateConsumableNumber;
        this.plateConsumableType = plateConsumableType;
        this.slicePlateId = slicePlateId;
        this.filamentId = filamentId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlicePlateConsumable)) return false;

        SlicePlateConsumable that = (SlicePlateConsumable) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Intrinsics.areEqual(this.plateConsumableColor, that.plateConsumableColor) && Double.compare(this.plateConsumableNumber, that.plateConsumableNumber) == 0 && Intrinsics.areEqual(this.plateConsumableType, that.plateConsumableType) && Intrinsics.areEqual(this.slicePlateId, that.slicePlateId) && this.filamentId == that.filamentId;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain in field order color, number, type, plate id, filament id.
        // With all strings null and both numbers zero the result is 0. A null string contributes 0
        // through Objects.hashCode.
        int hash = Objects.hashCode(this.plateConsumableColor) * 31;
        int mixed = (Objects.hashCode(this.slicePlateId) + (Objects.hashCode(this.plateConsumableType) + (Double.hashCode(this.plateConsumableNumber) + hash) * 31) * 31) * 31;
        return Integer.hashCode(this.filamentId) + mixed;
    }

    @Override
    public final String toString() {
        String plateConsumableColor = this.plateConsumableColor;
        double plateConsumableNumber = this.plateConsumableNumber;
        String plateConsumableType = this.plateConsumableType;
        String slicePlateId = this.slicePlateId;
        int filamentId = this.filamentId;
        StringBuilder sb = new StringBuilder("SlicePlateConsumable(plateConsumableColor=");
        sb.append(plateConsumableColor);
        sb.append(", plateConsumableNumber=");
        sb.append(plateConsumableNumber);
        DataClassHelpers.appendPair(sb, ", plateConsumableType=", plateConsumableType, ", slicePlateId=", slicePlateId);
        sb.append(", filamentId=");
        sb.append(filamentId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, so a reader must take the values back in exactly this
        // order: color, number, type, plate id, filament id.
        dest.writeString(this.plateConsumableColor);
        dest.writeDouble(this.plateConsumableNumber);
        dest.writeString(this.plateConsumableType);
        dest.writeString(this.slicePlateId);
        dest.writeInt(this.filamentId);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final SlicePlateConsumableCompanion Companion = new SlicePlateConsumableCompanion();

    public static final Parcelable.Creator<SlicePlateConsumable> CREATOR = new ModelCreator((byte) 8);
}
