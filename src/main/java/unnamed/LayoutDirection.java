/*
 * Two-value enum that separates left-to-right from right-to-left layout direction.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    LayoutDirection() {
    }
}
