/*
 * Continuation frame for PrinterApi.setInsertReadEnabled; its fields hold the frame's state, and
 * on resume it re-enters that method, passing itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class WrappingContinuation extends ContinuationImpl {
    public final PrinterApi repository;
    public BaseResponse source;
    public ResponseHandler store;
    public Object result;
    public int label;

    public WrappingContinuation(PrinterApi printerApi, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.repository = printerApi;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objInsertReadEnabled = this.repository.setInsertReadEnabled(null, this);
        // The suspension marker is passed through unchanged so the caller also suspends; any
        // finished value is boxed with ResultBoxing.box first.
        return objInsertReadEnabled == CoroutineSingletons.COROUTINE_SUSPENDED ? objInsertReadEnabled : ResultBoxing.box(objInsertReadEnabled);
    }
}
