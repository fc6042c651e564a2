package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ShapeContinuation extends ContinuationImpl {

  public int label;
  public Object value;
  public SqliteDatabase database;
  public Owner role;
  public Object data;
  public int result;
  public byte permission;
  public final Owner owner;

  public ShapeContinuation(Owner role, ContinuationImpl continuation) {
    super(continuation);
    this.owner = role;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.result |= 0x80000000;
    // Resumes by re-entering Owner.fetch with this frame; the other arguments are passed as null
    // and zero.
    return Owner.fetch(owner, null, 0, 0, this);
  }
}
