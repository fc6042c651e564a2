package unnamed;

/**
 * Process-wide single instance holding one HolderRegistry and a counter.
 */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public final HolderRegistry store = new HolderRegistry();
    public int count;
}
