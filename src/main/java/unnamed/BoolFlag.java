/*
 * Immutable holder for one boolean value fixed at construction.
 */
package unnamed;

public final class BoolFlag {
  public final boolean enabled;

  public BoolFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
