package unnamed;

/** String concatenation R8 outlined: prefix, the number, suffix ("(" 3 "/10)" gives "(3/10)"). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
