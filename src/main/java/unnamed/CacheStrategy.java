package unnamed;

/**
 * How much the cache keeps. ImageLoadTask kind 2 maps each constant, by ordinal, to its
 * {@link CacheConfig}: STANDARD to level 1 with every store but prefetch, AGGRESSIVE to level 5
 * with all of them, DISABLED to level 0 with none.
 */
public enum CacheStrategy {
    STANDARD,
    AGGRESSIVE,
    DISABLED
}
