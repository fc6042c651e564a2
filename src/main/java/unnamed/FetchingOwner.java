package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ShapeContinuation: its suspending fetch, which the frame re-enters through the
 * static form (owner first, then the arguments).
 */
public interface FetchingOwner {
    Object fetch(Object key, int offset, int limit, Continuation continuation);

    static Object fetch(FetchingOwner owner, Object key, int offset, int limit, Continuation continuation) {
        return owner.fetch(key, offset, limit, continuation);
    }
}
