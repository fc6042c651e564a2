package unnamed;

/**
 * The sort order that ImageLoadTask kind 12 stores by name under ListPreferences.sortOrderKey. No
 * code in the tree builds that kind or names a constant, so none is declared.
 */
public enum SortOrder {
}
