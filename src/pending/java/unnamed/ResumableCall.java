/*
 * Saved state of the suspending RequestRunner.run: the step label, the builder, input and executor
 * kept across suspension, and the last result. Resuming records the result, sets the sign bit of
 * the label and calls run again with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation state for {@link RequestRunner#run}.
 */
public final class ResumableCall extends ContinuationImpl {

    public int label;
    public RequestBuilder delegate;
    public RequestInput input;
    public RequestExecutor options;
    public Object result;

    public ResumableCall(Continuation caller) {
        super(caller);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestRunner.run(null, null, null, null, this);
    }
}
