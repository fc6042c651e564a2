/*
 * Sends a body that a suspend block writes: Ktor calls writeTo with the output channel and the
 * block fills it.
 */
package unnamed;

import io.ktor.http.ContentType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteWriteChannel;
public final class ChannelWriterContent extends OutgoingContent.WriteChannelContent {
  public final Function2 body;
  public final ContentType contentType;

  public ChannelWriterContent(Function2 body, ContentType contentType) {
    this.body = body;
    this.contentType = contentType;
  }

  @Override
  public final Long getContentLength() {
    // Null means the length is not known before the block runs.
    return null;
  }

  @Override
  public final ContentType getContentType() {
    return contentType;
  }

  @Override
  public final Object writeTo(ByteWriteChannel channel, Continuation hk) {
    // body is called in its raw suspend form, so the channel is its first argument and hk its
    // continuation.
    Object result = body.invoke(channel, hk);
    // The suspension marker passes through unchanged. Any other result is dropped and replaced by
    // Unit.INSTANCE.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
