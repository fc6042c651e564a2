/*
 * Wraps a line-ending choice as a bit-flag byte where 1, 2 and 4 mean CR, LF and CRLF; equality
 * and hash go by that byte alone, so separately built instances compare equal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class LineEndingMode {
    /**
     * The three single-bit endings in order, which toString checks any other value against.
     */
    public static final List values = CollectionsKt.listOf(new LineEndingMode[]{new LineEndingMode(1), new LineEndingMode(2), new LineEndingMode(4)});
    public final byte mode;

    public LineEndingMode(final int n) {
        this.mode = (byte) n;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof LineEndingMode && this.mode == ((LineEndingMode) o).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        final byte b = this.mode;
        if (b == 1) {
            return "CR";
        }
        if (b == 2) {
            return "LF";
        }
        if (b == 4) {
            return "CRLF";
        }
        // Any other value is listed as the known endings whose bits it contains.
        final ArrayList list = new ArrayList<>();
        for (final Object next : values) {
            // A known mode is kept when its bit is set in b: for 6, LF (2) and CRLF (4) pass and
            // CR (1) fails, giving [LF, CRLF]; 0 gives [].
            if ((((LineEndingMode) next).mode | b) == b) {
                list.add(next);
            }
        }
        return list.toString();
    }
}
