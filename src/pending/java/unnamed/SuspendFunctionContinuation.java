package unnamed;

public final class SuspendFunctionContinuation extends SuspendFrame {
    public Object result;
    public final Owner owner;
    public SqliteDatabase flow;
    public int label;

    public SuspendFunctionContinuation(Owner owner, SuspendFrame suspendFrame) {
        super(suspendFrame);
        this.owner = owner;
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so collect continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
