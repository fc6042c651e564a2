package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ParcelableSnapshotMutableLongState's Parcelable.Creator (kind 0, the only kind the tree builds;
 * compose-runtime's ParcelableSnapshotMutableLongState.Companion.CREATOR): a parcel holds the state's
 * one long.
 */
public final class LongStateCreator implements Parcelable.Creator<ParcelableSnapshotMutableLongState> {
    public final byte kind;

    public LongStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSnapshotMutableLongState createFromParcel(Parcel parcel) {
        return new ParcelableSnapshotMutableLongState(parcel.readLong());
    }

    @Override
    public ParcelableSnapshotMutableLongState[] newArray(int size) {
        return new ParcelableSnapshotMutableLongState[size];
    }
}
