package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendedCallFrame extends ContinuationImpl {
    public int index;
    public int count;
    public SenderState sender;
    public ReceiverState receiver;
    public Object argument;
    public int label;
    public final ApiRequestCall owner;

    public SuspendedCallFrame(ApiRequestCall internalApiCall, ContinuationImpl frame) {
        super(frame);
        this.owner = internalApiCall;
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        this.argument = argument;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
