package unnamed;

public final class CharBufferPool extends PoolBase {
    public CharBufferPool(int i) {
        super(i);
    }

    @Override
    public final Object newInstance() {
        // Each pooled item is a new 2048-char array.
        return new char[2048];
    }
}
