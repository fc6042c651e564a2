package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The random source the bundled Random uses on API 34 and later, or off Android
 * (kotlin.random.jdk8.PlatformThreadLocalRandom): each draw comes from the calling thread's
 * ThreadLocalRandom.
 */
public final class PlatformThreadLocalRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a 32-bit draw; 0 bits give 0.
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public double nextDouble() {
        return ThreadLocalRandom.current().nextDouble();
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return ThreadLocalRandom.current().nextInt(until);
    }

    @Override
    public long nextLong() {
        return ThreadLocalRandom.current().nextLong();
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }
}
