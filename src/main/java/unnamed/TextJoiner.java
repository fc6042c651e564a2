package unnamed;

/** String concatenations R8 outlined (FavoritesUi.toCssColor: prefix, first, separator, second, separator; SwitchTask kind 25). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static StringBuilder joinInts(int first, int second, String prefix, String separator, String separator2) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(separator2);
        return builder;
    }

    /** Appends [first] and [second] to [builder] (SwitchTask kind 25's log line). */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
