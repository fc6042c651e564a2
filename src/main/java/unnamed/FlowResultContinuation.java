/*
 * Holds the resumption state of PrinterApi.setBootReadEnabled, which is re-entered with a null
 * first argument and this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class FlowResultContinuation extends ContinuationImpl {

  public Object value;
  public int label;
  public BaseResponse flow;
  public ResponseHandler collector;
  public final PrinterApi owner;

  public FlowResultContinuation(PrinterApi api, ContinuationImpl frame) {
    super(frame);
    this.owner = api;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.label |= 0x80000000;
    Object result = owner.setBootReadEnabled(null, this);
    // The suspension marker is passed through unboxed so the caller can still see that the call
    // suspended; any other result goes through ResultBoxing.box.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return ResultBoxing.box(result);
  }
}
