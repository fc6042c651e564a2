/*
 * Holds one shared default value, created by gqb.b(0).
 */
package unnamed;

public abstract class Defaults {
    public static final uu DEFAULT_CACHE = gqb.b(0);
}
