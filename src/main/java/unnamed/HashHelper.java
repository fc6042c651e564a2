package unnamed;

/**
 * The step data-class hashCode methods share: adds a string's hash to the running hash and
 * multiplies by the factor for the next field (callers pass 31), e.g. for fields a, b, c:
 * c.hashCode() + append(a.hashCode() * 31, 31, b).
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int append(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }
}
