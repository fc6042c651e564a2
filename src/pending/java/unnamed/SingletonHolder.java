package unnamed;

/**
 * Process-wide single instance holding one Registry and a counter.
 */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public final Registry store = new Registry();
    public int count;
}
