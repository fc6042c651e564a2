package unnamed;

/**
 * A value kept by a ReferencePair, both as the original and as the current one.
 */
public interface StateValue {
}
