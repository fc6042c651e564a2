package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendFunctionContinuation: its suspending collect over a database flow.
 */
public interface CollectingOwner {
    Object collect(Object value, Continuation continuation);
}
