package unnamed;

/**
 * What a ValueTransform gives back for a CallbackPair.
 */
public interface ValueResult {
}
