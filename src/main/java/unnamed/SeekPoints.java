/*
 * Holds an ordered pair of SeekPoints, compared by value. toString prints a single point when the
 * two points are equal.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to a SeekPoints.
        if (o == null || SeekPoints.class != o.getClass()) {
            return false;
        }
        // Both fields must be non-null for equals and hashCode.
        return this.first.equals(((SeekPoints) o).first) && this.second.equals(((SeekPoints) o).second);
    }

    @Override
    public final int hashCode() {
        // Hash = 31 * first.hashCode() + second.hashCode(), so swapping the two points usually
        // changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        // The second piece is empty when both points are equal, and ", " plus the second point
        // otherwise. That piece and the closing "]" go to StringBuilding.appendAll along with the
        // builder.
        return StringBuilding.appendAll(sb, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
