package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class ResumeContinuation extends ContinuationImpl {
    public ResponseHandler scope;
    public BaseResponse owner;
    public Object result;
    public int label;
    public final SliceModelApi function;

    public ResumeContinuation(SliceModelApi api, ContinuationImpl continuation) {
        super(continuation);
        this.function = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is stored before the call is retried, so the callee can read it
        // through this continuation.
        this.result = result;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        Object data = this.function.getSliceModelConfigurationListByModelId(null, this);
        // A suspended marker is passed back unchanged. Any other value is wrapped in Result.
        if (data == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return data;
        }
        return ResultBoxing.box(data);
    }
}
