package unnamed;

/**
 * A spool action as a value object; EditSpool (a slot's vendor, filament and colour on one printer)
 * is the one the tree holds.
 */
public interface SpoolAction {
}
