/*
 * Listener for layout events and time ticks; both callbacks default to no-ops.
 */
package unnamed;

public interface LayoutListener extends BaseListener, TimedListener {
    @Override
    default void onTime(long time) {
    }

    default void onEvent(LayoutEvent layoutEvent) {
    }
}
