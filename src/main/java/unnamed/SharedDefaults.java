/*
 * Sets DEFAULT_INDEX to 0 and constructs one SharedDefault(0) during class initialization.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new SharedDefault(0);
    }
}
