package unnamed;

public final class ResumeContinuation extends ik1 {
    public ResponseHandler scope;
    public BaseResponse owner;
    public Object result;
    public int label;
    public final SliceModelApi function;

    public ResumeContinuation(SliceModelApi api, ik1 continuation) {
        super(continuation);
        this.function = api;
    }

    @Override
    public final Object v(Object result) {
        // The incoming result is stored before the call is retried, so the callee can read it
        // through this continuation.
        this.result = result;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        Object data = this.function.getSliceModelConfigurationListByModelId(null, this);
        // A suspended marker is passed back unchanged. Any other value is wrapped in vt7.
        if (data == tn1.COROUTINE_SUSPENDED) {
            return data;
        }
        return new vt7(data);
    }
}
