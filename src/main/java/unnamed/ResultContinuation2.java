package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackedRunner owner;

    public ResultContinuation2(TrackedRunner trackedRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackedRunner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTracked(null, this);
    }
}
