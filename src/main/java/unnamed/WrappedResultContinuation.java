/*
 * Resumption frame for DeviceApiClient.selectDevice. It records the result, sets the sign bit of
 * label and calls selectDevice(null, this) again. A final value is returned boxed, so the caller
 * receives a Result.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class WrappedResultContinuation extends ContinuationImpl {
  public final DeviceApiClient repository;
  public ResponseHandler session;
  public BaseResponse stateHolder;
  public Object result;
  public int label;

  public WrappedResultContinuation(DeviceApiClient deviceApiClient, ContinuationImpl frame) {
    super(frame);
    this.repository = deviceApiClient;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells selectDevice that it is resuming from this frame rather than being called
    // fresh.
    this.label |= Integer.MIN_VALUE;
    Object device = repository.selectDevice(null, this);
    // A suspension marker passes through. Any other result from selectDevice is wrapped in a new
    // Result.
    return device == CoroutineSingletons.COROUTINE_SUSPENDED ? device : ResultBoxing.box(device);
  }
}
