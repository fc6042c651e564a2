package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class CoroutineResultWrapper extends SuspendingSource {
  public final ChannelWriter source;
  public final rj1 context;

  public CoroutineResultWrapper(ChannelWriter source, rj1 context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public final Long timeoutMillis() {
    return null;
  }

  @Override
  public final rj1 getContext() {
    return context;
  }

  @Override
  public final Object await(zh0 channel, Continuation hk) {
    Object result = source.invoke(channel, hk);
    // The suspension marker passes through unchanged. Any other result is dropped and replaced by
    // Unit.a.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
