/*
 * Coroutine continuation: a context plus a resume callback that takes the result object.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
public interface Continuation {
    CoroutineContext getContext();
    void resumeWith(Object obj);
}
