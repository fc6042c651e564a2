package unnamed;

public final class SuspendCallState extends SuspendFrame {
    public final CallOwner owner;
    public Object result;
    public int labelBits;
    public boolean flag;

    public SuspendCallState(CallOwner owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
