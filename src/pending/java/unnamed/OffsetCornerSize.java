package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    public final CornerSize delegate;
    public final float offset;

    /**
     * Nested instances are flattened by summing offsets, e.g. 2 around (3 around d) stores 5
     * around d. The delegate is therefore never an OffsetCornerSize.
     */
    public OffsetCornerSize(float offset, CornerSize delegate) {
        while (delegate instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) delegate).offset;
            delegate = ((OffsetCornerSize) delegate).delegate;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The resulting size is never negative.
        return Math.max(0.0F, delegate.getCornerSize(bounds) + offset);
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
