/*
 * Three sheet states with ordinals in declaration order: Hidden 0, Expanded 1, PartiallyExpanded
 * 2.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    SheetValue() {
    }
}
