package unnamed;

/**
 * The first binding of a ProviderPair.
 */
public interface PrimaryBinding {
}
