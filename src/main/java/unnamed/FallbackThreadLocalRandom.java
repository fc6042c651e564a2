package unnamed;

import java.util.Random;

/**
 * The random source the bundled Random uses below API 34
 * (kotlin.random.FallbackThreadLocalRandom): each thread draws from its own java.util.Random.
 */
public final class FallbackThreadLocalRandom extends unnamed.Random {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    private Random impl() {
        return this.implStorage.get();
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a 32-bit draw; 0 bits give 0.
        return (impl().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public double nextDouble() {
        return impl().nextDouble();
    }

    @Override
    public int nextInt() {
        return impl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return impl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return impl().nextLong();
    }
}
