/*
 * Carries the suspension state of ModelDislikeRepository.sendClassification. On each resumption,
 * invokeSuspend stores the result, sets the sign bit of label and calls sendClassification again
 * with this object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModelDislikeRepository repository;

    public SuspendContinuation2(ModelDislikeRepository modelRepository, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.repository = modelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendClassification(null, null, null, this);
    }
}
