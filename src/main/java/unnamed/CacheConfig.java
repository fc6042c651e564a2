/*
 * Holds one immutable set of cache settings: a numeric level and four on/off switches for the
 * memory, disk, prefetch and persist stores, each set once in the constructor and shown by
 * toString.
 */
package unnamed;

/** The settings a {@link CacheStrategy} stands for, as ImageLoadTask kind 2 builds them. */
public final class CacheConfig {
    public final int level;
    public final boolean memoryEnabled;
    public final boolean diskEnabled;
    public final boolean prefetchEnabled;
    public final boolean persistEnabled;

    public CacheConfig(int level, boolean memoryEnabled, boolean diskEnabled, boolean prefetchEnabled, boolean persistEnabled) {
        this.level = level;
        this.memoryEnabled = memoryEnabled;
        this.diskEnabled = diskEnabled;
        this.prefetchEnabled = prefetchEnabled;
        this.persistEnabled = persistEnabled;
    }

    /**
     * Lists every field in declaration order, so level 0 with all stores off prints
     * CacheConfig(level=0, memoryEnabled=false, ... persistEnabled=false).
     */
    @Override
    public String toString() {
        return "CacheConfig(level=" + level + ", memoryEnabled=" + memoryEnabled + ", diskEnabled=" + diskEnabled
                + ", prefetchEnabled=" + prefetchEnabled + ", persistEnabled=" + persistEnabled + ")";
    }
}
