package unnamed;

public final class SuspendingTagContinuation extends SuspendFrame {
    public String result;
    public Object cache;
    public Object state;
    public int stateIndex;
    public final SyncRepository repository;

    public SuspendingTagContinuation(SyncRepository repository, SuspendFrame suspendFrame) {
        super(suspendFrame);
        this.repository = repository;
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The resumed value goes into state, not result. Top bit of stateIndex set before
        // authenticate resumes.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.repository.authenticate(null, this);
    }
}
