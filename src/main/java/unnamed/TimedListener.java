package unnamed;

/**
 * A listener told of the time (LayoutListener's onTime).
 */
public interface TimedListener {
    void onTime(long time);
}
