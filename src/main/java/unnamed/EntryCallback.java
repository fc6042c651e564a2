package unnamed;

/**
 * A callback that MapStateHolder files under a key (its callback map).
 */
public interface EntryCallback {
}
