package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator R8 merged under a kind byte that ActivityResult names. Kind 0 reads an
 * {@link ActivityResult} in the order its writeToParcel writes it: the result code, then a 0/1
 * presence flag and the intent.
 */
public final class ActivityResultCreator implements Parcelable.Creator {
    public final byte kind;

    public ActivityResultCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            }
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }
}
