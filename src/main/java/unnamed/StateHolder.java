package unnamed;

/**
 * The state a StateRepository holds; y58 keeps the repository's own.
 */
public interface StateHolder {
}
