package unnamed;

/**
 * Constant order fixes ordinal() and compareTo, so inserting a value shifts both.
 */
public enum ConditionState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
