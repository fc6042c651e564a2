package unnamed;

public final class ContinuationState extends SuspendFrame {
    public final StateOwner owner;
    public Object result;
    public int labelBits;

    public ContinuationState(StateOwner owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
