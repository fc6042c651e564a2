/*
 * Wraps a long that carries a width in its upper 32 bits and a height in its lower 32, with value
 * equality, hashing and "width x height" text.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long arg) {
        this.packedValue = arg;
    }

    public static boolean equalsPacked(long other, Object arg) {
        // Null or any other type compares unequal.
        if (!(arg instanceof PackedSize)) {
            return false;
        }
        long packedValue = ((PackedSize) arg).packedValue;
        return other == packedValue;
    }

    public static final boolean equalsLong(long other, long j) {
        return other == j;
    }

    public static String format(long value) {
        int width = (int) (value >> 32);
        // Both halves are read as signed ints, so (3L << 32) | 4 formats as "3 x 4".
        int height = (int) (value & 0xFFFFFFFFL);
        return width + " x " + height;
    }

    @Override
    public final boolean equals(Object other) {
        return PackedSize.equalsPacked(this.packedValue, other);
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        return PackedSize.format(this.packedValue);
    }
}
