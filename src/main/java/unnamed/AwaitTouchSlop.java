/*
 * Tri-state flag: a plain Yes or No, plus a separate NotInitialized value.
 */
package unnamed;

public enum AwaitTouchSlop {
    Yes,
    No,
    NotInitialized
}
