/*
 * Keeps the resumed value and label of a suspended SyncRepository.dispatch call. invokeSuspend
 * stores the value, sets the top bit of state while keeping its other bits, and re-enters dispatch
 * with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingFieldContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncRepository repository;

    public SuspendingFieldContinuation(SyncRepository repository, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.dispatch(null, this);
    }
}
