package unnamed;

/**
 * The one instance SharedInstances shares (its static field shared); nothing is read from it.
 */
public final class SharedHolder {
}
