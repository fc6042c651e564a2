package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class SuspendResultState extends ContinuationImpl {
    public ResponseHandler handler;
    public BaseResponse response;
    public Object result;
    public int label;
    public final PrinterApi api;

    public SuspendResultState(PrinterApi api, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the call with this frame so it resumes from the saved label instead of
        // starting over.
        Object notifySettings = this.api.getNotifySettings(null, this);
        // The suspension marker passes through unchanged. Any other value is wrapped in a
        // Result.
        return notifySettings == CoroutineSingletons.COROUTINE_SUSPENDED ? notifySettings : ResultBoxing.box(notifySettings);
    }
}
