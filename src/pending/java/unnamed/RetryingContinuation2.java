package unnamed;

public final class RetryingContinuation2 extends SuspendFrame {
    public Object L$0;
    public int label;
    public final CombinedFlow this$0;

    public RetryingContinuation2(CombinedFlow cachedMachineImpl, ResumableContinuation continuation) {
        super(continuation);
        this.this$0 = cachedMachineImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks this frame as resuming before collectNewSize reads the saved
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectNewSize(null, this);
    }
}
