package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingTagContinuation extends ContinuationImpl {
    public String result;
    public Object cache;
    public Object state;
    public int stateIndex;
    public final SyncRepository repository;

    public SuspendingTagContinuation(SyncRepository repository, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The resumed value goes into state, not result. Top bit of stateIndex set before
        // updateUserInfo resumes.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.repository.updateUserInfo(null, this);
    }
}
