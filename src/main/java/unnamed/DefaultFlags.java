/*
 * Abstract BaseFlags subclass whose only addition is the constant DEFAULT_VALUE, zero.
 */
package unnamed;

public abstract class DefaultFlags extends BaseFlags {
    public static final int DEFAULT_VALUE = 0;
}
