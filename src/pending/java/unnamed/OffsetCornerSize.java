package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements cn1 {

    public final cn1 delegate;
    public final float offset;

    /**
     * Nested instances are flattened by summing offsets, e.g. 2 around (3 around d) stores 5
     * around d. The delegate is therefore never an OffsetCornerSize.
     */
    public OffsetCornerSize(float offset, cn1 delegate) {
        while (delegate instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) delegate).offset;
            delegate = ((OffsetCornerSize) delegate).delegate;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float a(RectF bounds) {
        // The resulting size is never negative.
        return Math.max(0.0F, delegate.a(bounds) + offset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetCornerSize)) return false;
        OffsetCornerSize other = (OffsetCornerSize) o;
        return delegate.equals(other.delegate) && offset == other.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{delegate, offset});
    }
}
