/*
 * Holds seven strings and writes them into a Parcel as one SafeParcelable object, with keyA to
 * keyG as field numbers 1 to 7; reading back goes through CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundle extends AbstractSafeParcelable {

  public final String keyF;

  public final String keyA;

  public final String keyB;

  public final String keyC;

  public final String keyD;

  public final String keyE;

  public final String keyG;

  /**
   * Parameters run keyA to keyG in field-number order, even though keyF is declared first among
   * the fields.
   */
  public StringBundle(String keyA, String keyB, String keyC, String keyD, String keyE, String keyF, String keyG) {
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // finishObjectHeader closes the block opened here using the returned header value. The field numbers
    // must stay in step with the reader behind CREATOR.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // Passing false means a null string writes no entry for that field rather than an explicit
    // null.
    SafeParcelWriter.writeString(parcel, 1, this.keyA, false);
    SafeParcelWriter.writeString(parcel, 2, this.keyB, false);
    SafeParcelWriter.writeString(parcel, 3, this.keyC, false);
    SafeParcelWriter.writeString(parcel, 4, this.keyD, false);
    SafeParcelWriter.writeString(parcel, 5, this.keyE, false);
    SafeParcelWriter.writeString(parcel, 6, this.keyF, false);
    SafeParcelWriter.writeString(parcel, 7, this.keyG, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  /**
   * CREATOR is a ParcelCreatorFactory built with kind 20 and shared by every instance.
   */
  public static final Parcelable.Creator<StringBundle> CREATOR = new ParcelCreatorFactory((byte) 20);
}
