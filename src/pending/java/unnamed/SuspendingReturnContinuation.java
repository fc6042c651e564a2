package unnamed;

public final class SuspendingReturnContinuation extends SuspendFrame {
    public Object result;
    public int state;
    public final ReturnHandler handler;

    public SuspendingReturnContinuation(ReturnHandler handler, SuspendFrame suspendFrame) {
        super(suspendFrame);
        this.handler = handler;
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits, then hands this frame back to
        // handle.
        this.state |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
