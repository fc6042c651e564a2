/*
 * Holds one SharedHolder, created at class initialization and shared by every caller.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedHolder shared = new SharedHolder();
}
