package unnamed;

/**
 * Reordering constants changes their ordinal() values.
 */
public enum NavigationOrigin {
Start,
End,
Inner,
NotByUser;
}
