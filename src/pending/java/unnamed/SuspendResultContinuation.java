/*
 * Continuation for a call to SuspendOperation.execute. When resumed, it stores the result, marks
 * label and calls execute again with null and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOperation function;

    public SuspendResultContinuation(SuspendOperation function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}
