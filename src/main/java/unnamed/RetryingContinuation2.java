/*
 * Continuation frame for MergedFlow.collectNewSize: on resume it stores the result in L$0, sets
 * the sign bit of label and calls collectNewSize again with itself, so the suspended call picks up
 * where it stopped.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RetryingContinuation2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final MergedFlow this$0;

    public RetryingContinuation2(MergedFlow cachedMachineImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = cachedMachineImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectNewSize(null, this);
    }
}
