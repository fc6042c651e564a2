package unnamed;

/**
 * The kind of an item, as unnamed.Measurable reports it.
 */
public interface ItemKind {
}
