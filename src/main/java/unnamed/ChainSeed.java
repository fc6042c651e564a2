package unnamed;

/**
 * One level of a nested type chain: the depth it stands at (the innermost level is 1), the
 * element class bound to it and the level it wraps.
 */
public final class ChainSeed {
    public final int depth;
    public final ChainSeed inner;
    public Class<?> element;

    public ChainSeed(int depth) {
        this(depth, null);
    }

    ChainSeed(int depth, ChainSeed inner) {
        this.depth = depth;
        this.inner = inner;
    }
}
