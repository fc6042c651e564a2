/*
 * Continuation state for CommunityApi.fetchResult. On resume it stores the result, sets the high
 * bit of label, and calls fetchResult again with itself, so the call continues from where it
 * suspended.
 */
package unnamed;

public final class SuspendingContinuation4 extends ik1 {
    public BaseResponse collector;
    public ResponseHandler flow;
    public Object result;
    public int label;
    public final CommunityApi owner;

    public SuspendingContinuation4(CommunityApi owner, ik1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchResult(null, this);
        if (outcome == tn1.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Completed results are wrapped in vt7, while the suspension marker is returned unchanged.
        return new vt7(outcome);
    }
}
