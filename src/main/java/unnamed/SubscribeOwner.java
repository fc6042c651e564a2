package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SubscribeContinuation: its suspending subscribe.
 */
public interface SubscribeOwner {
    Object subscribe(Object value, Continuation continuation);
}
