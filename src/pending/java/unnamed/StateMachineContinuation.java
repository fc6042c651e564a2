/*
 * Resumes a suspended call of CommunityApi.request. It holds fields L$0 and L$1, the last result
 * and the label, and on resumption calls request again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Result;
public final class StateMachineContinuation extends ContinuationImpl {
    public ResponseHandler L$0;
    public BaseResponse L$1;
    public Object result;
    public int label;
    public final CommunityApi this$0;

    public StateMachineContinuation(CommunityApi communityApi, ContinuationImpl completion) {
        super(completion);
        this.this$0 = communityApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.request(null, this);
        // A suspension marker is handed back unchanged so the caller suspends too.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A result that did not suspend is returned wrapped in Result.
        return ResultBoxing.box(value);
    }
}
