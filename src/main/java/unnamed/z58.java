package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class z58 {
    public final SeekPoint a;
    public final SeekPoint b;

    public z58(SeekPoint a, SeekPoint b) {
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
        if (o == null || z58.class != o.getClass()) {
            return false;
        }
        return this.a.equals(((z58) o).a) && this.b.equals(((z58) o).b);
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
