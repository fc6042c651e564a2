/*
 * Resume frame for CommunityApi.getFollowedUserIds. When resumed, it stores the incoming result,
 * marks its label and calls that method again, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class FlowCollectContinuation extends ContinuationImpl {
    public final CommunityApi flow;
    public BaseResponse sharedFlow;
    public ResponseHandler collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(CommunityApi communityApi, ContinuationImpl completion) {
        super(completion);
        this.flow = communityApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so the re-entered call can tell it
        // apart from a freshly created frame.
        this.label |= Integer.MIN_VALUE;
        Object followedUserIds = this.flow.getFollowedUserIds(this);
        if (followedUserIds == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return followedUserIds;
        }
        // A result that did not suspend is wrapped in a Result before it is handed back.
        return ResultBoxing.box(followedUserIds);
    }
}
