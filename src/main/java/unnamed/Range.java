/*
 * An immutable value that ties an item and an optional tag to the half-open span start to end. The
 * constructor rejects reversed spans, and copy builds variants that keep some fields and replace
 * others under a bit mask. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;
import kotlin.jvm.internal.Intrinsics;
public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // An empty span with start equal to end is allowed; only start greater than end fails.
        if (start > end) {
            InlineClassHelperKt.throwIllegalArgumentException("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of i3 keeps the old item, bit 2 the old start, and bit 4 the old end, while the tag is
     * always kept. For example copy(r, x, 5, 0, 4) gives item x, start 5 and r's end. It can still
     * throw if the chosen start passes the kept end.
     */
    public static Range copy(Range range, Object newItem, int i, int i2, int i3) {
        Object obj = newItem;
        if ((i3 & 1) != 0) {
            obj = range.item;
        }
        if ((i3 & 2) != 0) {
            i = range.start;
        }
        if ((i3 & 4) != 0) {
            i2 = range.end;
        }
        String str = range.tag;
        return new Range(i, i2, obj, str);
    }

    public Range(int start, int end, Object item) {
        this(start, end, item, "");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return Intrinsics.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && Intrinsics.areEqual(this.tag, range.tag);
    }

    @Override
    public final int hashCode() {
        // A null item counts as 0 before start, end and tag are mixed in, so ranges that equals
        // treats as equal hash the same.
        Object item = this.item;
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        int withStart = DataClassHelpers.mixInt(this.start, hash, 31);
        int withEnd = DataClassHelpers.mixInt(this.end, withStart, 31);
        return this.tag.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        Object obj = this.item;
        int i = this.start;
        int i2 = this.end;
        String str = this.tag;
        return "Range(item=" + obj + ", start=" + i + ", end=" + i2 + ", tag=" + str + ")";
    }
}
