package unnamed;

/**
 * One level of a nested type chain: the depth it stands at (the innermost level is 1), the
 * element class bound to it and the level it wraps. Stands for the innermost {@code new bia(1)} /
 * {@code new qka(1)} / {@code new mwa(1)} of the first commit: probably each ML Kit package's
 * field-tag annotation implementation (zzad, zzax, zzez at the served versions), three classes.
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
