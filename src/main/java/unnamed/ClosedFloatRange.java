/*
 * A float range that always starts at 0 and ends at _endInclusive, printed as 0.0..end; it is
 * empty when the end is below 0 or NaN, because 0 <= end then fails.
 */
package unnamed;

public final class ClosedFloatRange {
    public final float _endInclusive;

    public ClosedFloatRange(float endInclusive) {
        this._endInclusive = endInclusive;
    }

    public String toString() {
        return "0.0.." + this._endInclusive;
    }

    /** Two empty ranges are equal whatever their ends. */
    public boolean equals(Object other) {
        return (other instanceof ClosedFloatRange) && ((!((float) 0 <= this._endInclusive) && !((float) 0 <= ((ClosedFloatRange) other)._endInclusive)) || this._endInclusive == ((ClosedFloatRange) other)._endInclusive);
    }

    public int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all empty ranges as
        // equal.
        if (!((float) 0 <= this._endInclusive)) {
            return -1;
        }
        return (Float.valueOf(0).hashCode() * 31) + Float.valueOf(this._endInclusive).hashCode();
    }

    public static boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }
}
