/*
 * Continuation that re-enters ModelDislikeRepository.fetchRanking after a suspension: it stores
 * the resumed value and sets the sign bit of resumeState, then calls fetchRanking again with
 * zeros, null and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineResultContinuation extends ContinuationImpl {
    public final ModelDislikeRepository delegate;
    public Object result;
    public int resumeState;

    public CoroutineResultContinuation(ModelDislikeRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.delegate.fetchRanking(0, 0, 0, null, 0, this);
    }
}
