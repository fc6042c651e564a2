package unnamed;

/**
 * An event that LayoutListener.onEvent receives.
 */
public interface LayoutEvent {
}
