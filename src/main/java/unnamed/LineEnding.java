package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class LineEnding {
    /**
     * The values are single bits: CR is 1, LF is 2 and CRLF is 4.
     */
    public static final List ALL_VALUES = CollectionsKt.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});
    public final byte value;

    public LineEnding(final int n) {
        this.value = (byte) n;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof LineEnding && this.value == ((LineEnding) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        final byte b = this.value;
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
        for (final Object next : ALL_VALUES) {
            // A known value is kept when all its bits are inside b. For example, 3 prints "[CR,
            // LF]", and 0 prints "[]".
            if ((((LineEnding) next).value | b) == b) {
                list.add(next);
            }
        }
        return list.toString();
    }
}
