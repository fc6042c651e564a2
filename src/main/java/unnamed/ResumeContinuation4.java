package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of StepContinuation: its suspending proceed steps through a data source.
 */
public interface ResumeContinuation4 {
    Object proceed(int index, Object value, Continuation continuation);
}
