package unnamed;

/**
 * What ListenerBinder.attachListener ties a stream to: a coroutine Job (the binder casts it).
 */
public interface ListenerTarget {
}
