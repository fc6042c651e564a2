package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** Copy of Material Components com.google.android.material.shape.AdjustedCornerSize. */
public final class AdjustedCornerSize implements CornerSize {

    public final CornerSize other;
    public final float adjustment;

    /**
     * Nested instances are flattened by summing offsets, e.g. 2 around (3 around d) stores 5
     * around d. The delegate is therefore never an AdjustedCornerSize.
     */
    public AdjustedCornerSize(float adjustment, CornerSize other) {
        while (other instanceof AdjustedCornerSize) {
            adjustment += ((AdjustedCornerSize) other).adjustment;
            other = ((AdjustedCornerSize) other).other;
        }
        this.other = other;
        this.adjustment = adjustment;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The resulting size is never negative.
        return Math.max(0.0F, other.getCornerSize(bounds) + adjustment);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdjustedCornerSize)) return false;
        AdjustedCornerSize other = (AdjustedCornerSize) o;
        return this.other.equals(other.other) && adjustment == other.adjustment;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{other, adjustment});
    }
}
