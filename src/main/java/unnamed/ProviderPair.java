/*
 * Exposes a primary and a secondary binding as one pair.
 */
package unnamed;

public interface ProviderPair {
    PrimaryBinding getFirst();

    SecondaryBinding getSecond();
}
