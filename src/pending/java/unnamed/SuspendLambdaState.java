package unnamed;

import java.util.List;

public final class SuspendLambdaState extends SuspendFrame {
    public final PrinterRepository owner;
    public Object result;
    public PrinterRepository pending;
    public List items;
    public int labelBits;

    public SuspendLambdaState(PrinterRepository owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getActiveDeviceName(this);
    }
}
