package unnamed;

/**
 * The second binding of a ProviderPair.
 */
public interface SecondaryBinding {
}
