package unnamed;

public final class NamedFlag {
  public final boolean enabled;

  public final String name;

  /**
   * Arguments come name first, then flag. Both fields are final.
   */
  public NamedFlag(String str, boolean bool) {
    this.enabled = bool;
    this.name = str;
  }
}
