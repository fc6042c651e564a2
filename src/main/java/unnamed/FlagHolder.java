/*
 * Holds one boolean flag, built from an int where any nonzero value means true.
 */
package unnamed;

public final class FlagHolder {

    public final static ValueBox LOCK = new ValueBox(new Object());
    public final boolean enabled;

    public FlagHolder(int enabled) {
        this.enabled = enabled != 0;
    }
}
