package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
/**
 * Continuation contract: getContext supplies the context, and resumeWith receives the outcome to
 * continue with.
 */
public interface ResumableContinuation {
    CoroutineContext getContext();
    void resumeWith(Object obj);
}
