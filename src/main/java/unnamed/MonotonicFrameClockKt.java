/*
 * Finds the Compose frame clock in a coroutine context and throws IllegalStateException when the
 * context holds none.
 */
package unnamed;


import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;
public abstract class MonotonicFrameClockKt {
    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {
        // The lookup uses MonotonicFrameClock.Key, so only a clock element in this context is
        // found; null falls through to the throw.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (clock != null) {
            return clock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
    }
}
