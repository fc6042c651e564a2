package unnamed;

import androidx.media3.container.Mp4Box;
import androidx.media3.extractor.SniffFailure;

/**
 * Parse warning for an atom whose size is smaller than its minimum header size. The kind field is
 * 0 for the three-argument constructor and 1 for the no-argument one.
 */
public final class AtomSizeError implements SniffFailure {

    public final byte kind;

    /**
     * The type of the atom that being parsed.
     */
    public int atomType;

    /**
     * The size of the atom that failed size check in bytes.
     */
    public long atomSize;

    /**
     * The minimum required atom header size.
     */
    public int minimumHeaderSize;

    public AtomSizeError(int type, int minimumHeaderSize, long size) {
        kind = 0;
        this.atomType = type;
        this.atomSize = size;
        this.minimumHeaderSize = minimumHeaderSize;
    }

    @Override
    public String toString() {
        // Only kind 0 formats the fields. Kind 1 leaves them at zero and falls back to Object's
        // toString.
        switch (kind) {
            case 0:
                return StringBuilding.appendIntAndSuffix(new StringBuilder("AtomSizeTooSmall{type=")
                        .append(Mp4Box.getBoxTypeString(atomType)).append(", size=").append(atomSize)
                        .append(", minHeaderSize="), minimumHeaderSize, "}");
            default:
                return super.toString();
        }
    }

    public AtomSizeError() {
        kind = 1;
    }
}
