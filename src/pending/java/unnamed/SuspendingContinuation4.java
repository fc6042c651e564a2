/*
 * Continuation state for CommunityApi.fetchResult. On resume it stores the result, sets the high
 * bit of label, and calls fetchResult again with itself, so the call continues from where it
 * suspended.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Result;
public final class SuspendingContinuation4 extends ContinuationImpl {
    public BaseResponse collector;
    public ResponseHandler flow;
    public Object result;
    public int label;
    public final CommunityApi owner;

    public SuspendingContinuation4(CommunityApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchResult(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Completed results are wrapped in Result, while the suspension marker is returned unchanged.
        return ResultBoxing.box(outcome);
    }
}
