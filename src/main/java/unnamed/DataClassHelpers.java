package unnamed;

/**
 * Steps shared by the data classes' generated hashCode (and toString) methods: each field's hash is added to
 * the running value, then the sum is multiplied by the next factor (31 between fields).
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds an int field's hash to acc and multiplies the sum by factor: (acc + value) * factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Appends two label/value pairs to a data class's toString builder. */
    public static void appendPair(StringBuilder sb, String firstLabel, String firstValue, String secondLabel, String secondValue) {
        sb.append(firstLabel);
        sb.append(firstValue);
        sb.append(secondLabel);
        sb.append(secondValue);
    }
}
