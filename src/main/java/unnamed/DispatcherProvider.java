package unnamed;

/**
 * The coroutine dispatchers y58 is handed.
 */
public interface DispatcherProvider {
}
