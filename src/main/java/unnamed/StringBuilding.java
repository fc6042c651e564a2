package unnamed;

/**
 * String-building tails R8 outlined from library and data-class toString methods.
 */
public final class StringBuilding {
    private StringBuilding() {
    }

    /** Appends the two remaining parts to the builder and returns the finished string (SeekPoints). */
    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Appends the four parts in order; the caller goes on appending (EditSpool). */
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Appends value and suffix to the builder and returns the finished string (AtomSizeError). */
    public static String appendIntAndSuffix(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix to the builder and returns the finished string (EditReplyComment). */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix + value + suffix (Fault.toString). */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value (MatrixUtils.indexOf's failure message). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
