/*
 * Holds a key that arrived with two values and builds the IllegalArgumentException naming both
 * entries.
 */
package unnamed;

public final class DuplicateKey {

    public final Object key;

    public final Object value1;

    public final Object value2;

    public DuplicateKey(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Each call builds a new exception without throwing it; key "a" with values 1 and 2 reads
     * "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException exception() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1 + " and " + this.key + "=" + this.value2);
    }
}
