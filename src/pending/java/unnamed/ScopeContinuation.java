/*
 * Resumption frame for SyncRepository.sync. Each resume stores the result, sets the sign bit of
 * label and calls sync(null, this) again.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ScopeContinuation extends ContinuationImpl {
  public final SyncRepository owner;
  public Object result;
  public int label;

  public ScopeContinuation(SyncRepository syncRepository, ContinuationImpl frame) {
    super(frame);
    this.owner = syncRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    Object obj2 = owner.sync(null, this);
    return obj2;
  }
}
