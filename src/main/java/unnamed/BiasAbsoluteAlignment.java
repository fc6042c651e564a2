/*
 * Positions content inside a larger space by a horizontal bias alone, pinned to the top edge:
 * align works on packed longs with width or x in the high 32 bits and height or y in the low 32,
 * and equals, hashCode and toString treat the vertical bias as the constant -1.
 */
package unnamed;

public final class BiasAbsoluteAlignment extends AlignmentBridge {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    /**
     * The horizontal offset is round((1 + bias) * diff / 2); e.g. width 100 in space 300 gives
     * diff 200, so bias -1 yields 0, bias 0 yields 100 and bias 1 yields 200, and layoutDirection
     * is never read.
     */
    @Override
    public final long align(long size, long space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // Subtracts size from space separately in each 32-bit half and repacks the two ints; a
        // negative half means the content is larger than the space on that axis.
        long diff = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // The vertical bias is fixed at -1, so the vertical factor (1 + bias) is 0.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (diff >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (diff & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which keeps
        // equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + -1.0f + ')';
    }
}
