/*
 * Holds the resumed value and label for a suspended ReturnHandler.handle call. On resume it
 * records the value, sets the top bit of state and calls handle again with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingReturnContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ReturnHandler handler;

    public SuspendingReturnContinuation(ReturnHandler handler, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.handler = handler;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
