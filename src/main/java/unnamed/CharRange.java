package unnamed;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char end;
    public final char start;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char c, char c2) {
        this.start = c;
        this.end = (char) ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char c = this.start;
            char c2 = this.end;
            // Two empty ranges are equal regardless of their bounds.
            if (c > c2) {
                CharRange other = (CharRange) obj;
                if (other.start > other.end) {
                    return true;
                }
            }
            CharRange charRange = (CharRange) obj;
            return c == charRange.start && c2 == charRange.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char c = this.start;
        char c2 = this.end;
        if (c > c2) {
            return -1;
        }
        return c * 31 + c2;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.end, 1);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
