package unnamed;

/** String concatenation R8 outlined from FavoritesUi.toCssColor: prefix, first, separator, second, separator. */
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
}
