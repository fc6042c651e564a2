package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ActionContinuation extends ContinuationImpl {

  public int label;
  public Object result;
  public final ActionOwner owner;

  public ActionContinuation(ActionOwner owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this frame as resumed before perform is re-entered with it.
    this.label |= 0x80000000;
    return owner.perform(0L, 0L, this);
  }
}
