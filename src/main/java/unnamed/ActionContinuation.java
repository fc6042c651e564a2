package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ActionContinuation extends ContinuationImpl {

  public int label;
  public Object result;
  public final ModelFeedDao owner;

  public ActionContinuation(ModelFeedDao owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this frame as resumed before deleteStaleEntries is re-entered with it.
    this.label |= 0x80000000;
    return owner.deleteStaleEntries(0L, 0L, this);
  }
}
