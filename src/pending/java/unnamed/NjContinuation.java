package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class NjContinuation extends ContinuationImpl {
    public SqliteDatabase request;
    public Object result;
    public int label;
    public final PendingOrder owner;

    public NjContinuation(PendingOrder pendingOrder, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = pendingOrder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processOrder(null, this);
    }
}
