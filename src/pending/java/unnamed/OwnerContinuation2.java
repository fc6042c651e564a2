/*
 * Resumption frame for CoroutineOwner.execute. Each resume stores the result, sets the sign bit of
 * label and calls execute(null, this) again.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OwnerContinuation2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final CoroutineOwner owner;

  public OwnerContinuation2(CoroutineOwner coroutineOwner, Continuation hk) {
    super(hk);
    this.owner = coroutineOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    Object f = owner.execute(null, this);
    return f;
  }
}
