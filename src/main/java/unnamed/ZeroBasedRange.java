package unnamed;

/**
 * Float range from 0 to endInclusive. It is empty when endInclusive is negative or NaN, because 0
 * <= NaN is false.
 */
public final class ZeroBasedRange {
    public final float endInclusive;

    public ZeroBasedRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    public String toString() {
        return "0.0.." + this.endInclusive;
    }

    /** Two empty ranges are equal whatever their ends. */
    public boolean equals(Object other) {
        return (other instanceof ZeroBasedRange) && ((!((float) 0 <= this.endInclusive) && !((float) 0 <= ((ZeroBasedRange) other).endInclusive)) || this.endInclusive == ((ZeroBasedRange) other).endInclusive);
    }

    public int hashCode() {
        if (!((float) 0 <= this.endInclusive)) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (Float.valueOf(0).hashCode() * 31) + Float.valueOf(this.endInclusive).hashCode();
    }

    public static boolean lessThanOrEqual(Comparable first, Comparable second) {
        // Both arguments must be Numbers. They are compared by float value.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }
}
