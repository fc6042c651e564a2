package unnamed;

/**
 * A string-building tail R8 outlined from library toString methods: appends the two remaining
 * parts to the builder and returns the finished string.
 */
public final class StringBuilding {
    private StringBuilding() {
    }

    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
