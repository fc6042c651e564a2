package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class SeekPoints {
    public final SeekPoint a;
    public final SeekPoint b;

    public SeekPoints(SeekPoint a, SeekPoint b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This is an exact class match. Both a and b must be non-null, because equals and hashCode
        // dereference them.
        if (o == null || SeekPoints.class != o.getClass()) {
            return false;
        }
        return this.a.equals(((SeekPoints) o).a) && this.b.equals(((SeekPoints) o).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    /**
     * When a equals b only one value is printed, as "[a]". Otherwise the output is "[a, b]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.a);
        return StringBuilding.appendAll(sb, this.a.equals(this.b) ? "" : ", " + this.b, "]");
    }
}
