package unnamed;

/**
 * The default random source (kotlin.random.Random.Default) of the bundled AbstractRandom: every
 * draw goes to the platform implementation AbstractRandom picks, which the base methods already do.
 */
public final class DefaultRandom extends AbstractRandom {
}
