package unnamed;

/**
 * Common marker of the listener types (StateListener, LayoutListener).
 */
public interface BaseListener {
}
