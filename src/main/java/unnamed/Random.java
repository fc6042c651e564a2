/*
 * Base random generator whose nextBits, nextDouble, nextInt and nextLong forward to one shared
 * instance, picked once at class load. nextLong(until) goes through nextLongBounded, which calls
 * this object's own methods, so a subclass's overrides feed it.
 */
package unnamed;

public abstract class Random {
    public static final DefaultRandom Default = new DefaultRandom();
    public static final Random defaultRandom;

    static {
        Integer sdkVersion = ReflectSdkVersion.sdkVersion;
        // A null sdk version, or 34 and above, selects PlatformThreadLocalRandom; lower versions
        // use FallbackThreadLocalRandom.
        Random platformRandom = (sdkVersion == null) ||
                sdkVersion >= 34 ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
        defaultRandom = platformRandom;
    }

    public Random() {}

    public int nextBits(int bitCount) {
        return defaultRandom.nextBits(bitCount);
    }

    public double nextDouble() {
        return defaultRandom.nextDouble();
    }

    public int nextInt() {
        return defaultRandom.nextInt();
    }

    public int nextInt(int until) {
        return defaultRandom.nextInt(until);
    }

    public long nextLong() {
        return defaultRandom.nextLong();
    }

    public long nextLong(long until) {
        return this.nextLongBounded(until);
    }

    // Returns a value in [0, until); reports an error and returns 0 for an empty range.
    public long nextLongBounded(long until) {
        if (until > 0L) {
            if (until > 0L) {
                long nextLong;
                long nextInt;
                // True only for a power of two, e.g. until = 8: -8 & 8 = 8, so such bounds take
                // exact random bits with no retry.
                if ((-until & until) == until) {
                    int int1 = (int) (until >>> 32);
                    // A nonzero low word means until < 2^32: for 8, rbits = 31 - 28 = 3, and
                    // nextBits(3) gives 0..7.
                    if (((int) until) != 0) {
                        int rbits = 31 - Integer.numberOfLeadingZeros((int) until);
                        nextInt = this.nextBits(rbits);
                    } else if (int1 != 1) {
                        int rbits2 = 31 - Integer.numberOfLeadingZeros(int1);
                        nextLong = ((long) this.nextBits(rbits2)) << 32;
                        return nextLong + (this.nextInt() & 4294967295L);
                    } else {
                        nextInt = this.nextInt();
                    }
                    return nextInt & 4294967295L;
                }
                long bits;
                long rnd;
                // General bound: a non-negative 63-bit value mod until, retried when it lands in
                // the last partial block (the sum overflows negative), so every remainder is
                // equally likely.
                do {
                    bits = nextLong() >>> 1;
                    rnd = bits % until;
                } while (until - 1L + (bits - rnd) < 0L);
                return rnd;
            }
            long value;
            do {
                value = nextLong();
            } while (0L > value || value >= until);
            return value;
        }
        Long startInclusive = 0L;
        Long endExclusive = until;
        throw new IllegalArgumentException("Random range is empty: [" + startInclusive + ", " + endExclusive +
                ").");
    }

    public Random(int flag) {}
}
