package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendState: its suspending process, which walks a database's rows.
 */
public interface ProcessingOwner {
    Object process(Object value, Continuation continuation);
}
