package unnamed;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char last;
    public final char first;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char c, char c2) {
        this.first = c;
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char c = this.first;
            char c2 = this.last;
            // Two empty ranges are equal regardless of their bounds.
            if (c > c2) {
                CharRange other = (CharRange) obj;
                if (other.first > other.last) {
                    return true;
                }
            }
            CharRange charRange = (CharRange) obj;
            return c == charRange.first && c2 == charRange.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char c = this.first;
        char c2 = this.last;
        if (c > c2) {
            return -1;
        }
        return c * 31 + c2;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, 1);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
