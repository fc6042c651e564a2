package unnamed;

/**
 * The instance MatrixUtils.DEFAULT holds (kind 8); nothing reads more of it than its kind.
 */
public final class KindHolder {
    public final byte kind;

    public KindHolder(byte kind) {
        this.kind = kind;
    }
}
