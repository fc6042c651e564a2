package unnamed;

import io.ktor.http.ContentType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteWriteChannel;
public final class CoroutineResultWrapper extends OutgoingContent.WriteChannelContent {
  public final Function2 source;
  public final ContentType context;

  public CoroutineResultWrapper(Function2 source, ContentType context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public final Long getContentLength() {
    return null;
  }

  @Override
  public final ContentType getContentType() {
    return context;
  }

  @Override
  public final Object writeTo(ByteWriteChannel channel, Continuation hk) {
    Object result = source.invoke(channel, hk);
    // The suspension marker passes through unchanged. Any other result is dropped and replaced by
    // Unit.INSTANCE.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
