package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task that runs under a lock (ResumableFrame is the frame of its suspending execute).
 */
public interface LockedTask {
    Object execute(Continuation continuation);
}
