package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators of the model data classes, merged into one class and picked by kind.
 * Kind 8 reads a {@link SlicePlateConsumable} in the order its writeToParcel writes: color,
 * number, type, plate id, filament id.
 */
public final class ModelCreator implements Parcelable.Creator {
    public final byte kind;

    public ModelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 8:
                return new SlicePlateConsumable(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readInt());
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new SlicePlateConsumable[size];
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }
}
