package unnamed;

/**
 * Steps shared by the data classes' generated hashCode methods: each field's hash is added to
 * the running value, then the sum is multiplied by the next factor (31 between fields).
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds an int field's hash to acc and multiplies the sum by factor: (acc + value) * factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
