package unnamed;

/**
 * The default random source (kotlin.random.Random.Default) of the bundled Random: every
 * draw goes to the platform implementation Random picks, which the base methods already do.
 */
public final class DefaultRandom extends Random {
}
