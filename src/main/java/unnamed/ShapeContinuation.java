package unnamed;


import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ShapeContinuation extends ContinuationImpl {

  public int label;
  public Object value;
  public RoomDatabase database;
  public FetchingOwner role;
  public Object data;
  public int result;
  public byte permission;
  public final FetchingOwner owner;

  public ShapeContinuation(FetchingOwner role, ContinuationImpl continuation) {
    super(continuation);
    this.owner = role;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.result |= 0x80000000;
    // Resumes by re-entering FetchingOwner.fetch with this frame; the other arguments are passed as null
    // and zero.
    return FetchingOwner.fetch(owner, null, 0, 0, this);
  }
}
