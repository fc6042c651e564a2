/*
 * Rebuilds a StringBundle from a parcel in the SafeParcel layout. createFromParcel reads the
 * object header to learn where the object ends, reads field after field up to that position, keeps
 * each string by its field number, and then checks that it stopped exactly there. newArray gives a
 * typed array for the same kind. Both methods throw AssertionError for any kind but 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable creators R8 merged into one class, picked by kind. Kind 20 reads a
 * {@link StringBundle}: the numbered string fields 1 to 7 its writeToParcel writes, skipping
 * fields it doesn't know.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed at construction; it picks the branch in both methods, so an instance serves one
     * Parcelable type.
     */
    public final byte kind;

    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 20: {
                // The position just past this object's data; reading stops there so the fields of
                // whatever follows in the parcel are left alone.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String keyA = null;
                String keyB = null;
                String keyC = null;
                String keyD = null;
                String keyE = null;
                String keyF = null;
                String keyG = null;
                // Fields may come in any order; a number that appears twice keeps the last string
                // read, and one that never appears stays null in the bundle.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            keyA = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            keyB = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            keyC = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            keyD = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            keyE = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            keyF = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            keyG = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws a parse error unless the read position is exactly end, so a field whose
                // length overshoots the object is not accepted.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringBundle(keyA, keyB, keyC, keyD, keyE, keyF, keyG);
            }
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Only kind 20 has an element type to build an array of.
        switch (this.kind) {
            case 20:
                return new StringBundle[size];
            default:
                throw new AssertionError("unknown creator kind " + this.kind);
        }
    }
}
