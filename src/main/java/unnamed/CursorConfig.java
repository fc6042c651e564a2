package unnamed;

/**
 * The settings a CursorBounds holder points at (its config field, null until set).
 */
public interface CursorConfig {
}
