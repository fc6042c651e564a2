/*
 * Immutable description holding a code, a title, a drawable id and a description-string id,
 * compared and hashed on all four.
 */
package unnamed;

import java.util.Objects;

public final class LicenseDesc {
    public final String code;
    public final String title;
    public final int drawableId;
    public final int descStringId;

    /**
     * The constructor takes the two ints first, unlike the field order, so arguments go in as
     * drawableId, descStringId, code, title.
     */
    public LicenseDesc(int drawableId, int descStringId, String code, String title) {
        this.code = code;
        this.title = title;
        this.drawableId = drawableId;
        this.descStringId = descStringId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LicenseDesc) {
                LicenseDesc other = (LicenseDesc) obj;
                if (!this.code.equals(other.code) || !this.title.equals(other.title) || this.drawableId != other.drawableId || this.descStringId != other.descStringId) {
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
        // Combines the hashes as ((code × 31 + title) × 31 + drawableId) × 31 + descStringId; with
        // both string hashes 0, drawableId 5 and descStringId 7, the result is 5 × 31 + 7 = 162.
        return Integer.hashCode(this.descStringId) + ((this.code.hashCode() * 31 + Objects.hashCode(this.title)) * 31 + Integer.hashCode(this.drawableId)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LicenseDesc(code=").append(this.code).append(", title=").append(this.title).append(", drawableId=").append(this.drawableId).append(", descStringId=")
                .append(this.descStringId).append(")").toString();
    }
}
