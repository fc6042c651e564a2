package unnamed;

public final class ValidationResult {
  public final boolean isValid;

  public final String expectedFoundMsg;

  /**
   * Arguments come name first, then flag. Both fields are final.
   */
  public ValidationResult(String str, boolean bool) {
    this.isValid = bool;
    this.expectedFoundMsg = str;
  }
}
