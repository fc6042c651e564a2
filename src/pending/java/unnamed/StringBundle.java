package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of seven strings, written as numbered fields 1 to 7.
 */
public final class StringBundle extends ParcelableBase {

  public final String keyF;

  public final String keyA;

  public final String keyB;

  public final String keyC;

  public final String keyD;

  public final String keyE;

  public final String keyG;

  /**
   * Argument order is A to G, unlike the declaration order. keyF is the sixth argument and is
   * written as field 6.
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
    // writeFooter closes the block opened here using the returned header value. The field numbers
    // must stay in step with the reader behind CREATOR.
    int header = ParcelWriter.writeHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.keyA);
    ParcelWriter.writeString(parcel, 2, this.keyB);
    ParcelWriter.writeString(parcel, 3, this.keyC);
    ParcelWriter.writeString(parcel, 4, this.keyD);
    ParcelWriter.writeString(parcel, 5, this.keyE);
    ParcelWriter.writeString(parcel, 6, this.keyF);
    ParcelWriter.writeString(parcel, 7, this.keyG);
    ParcelWriter.writeFooter(parcel, header);
  }

  public static final Parcelable.Creator<StringBundle> CREATOR = new ParcelCreatorFactory((byte) 20);
}
