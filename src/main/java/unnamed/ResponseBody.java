package unnamed;

import okhttp3.internal._UtilCommonKt;
import okio.BufferedSource;
import okhttp3.MediaType;
import java.io.Closeable;
import okio.Buffer;
import okio.ByteString;

public abstract class ResponseBody implements Closeable {
  public static final BufferedResponseBody EMPTY;

  static {
    ByteString bytes = ByteString.EMPTY;
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    long length = bytes.size();
    // The length comes from the same byte array that fills the buffer, so the two always agree.
    EMPTY = new BufferedResponseBody(length, buffer);
  }

  /** Returns null unless a subclass supplies a content type. */
  public MediaType contentType() {
    return null;
  }

  public abstract long contentLength();
  public abstract BufferedSource source();

  /** Closes the source of this body. */
  @Override public void close() {
    // Closing closes whatever source() returns.
    _UtilCommonKt.closeQuietly(source());
  }
}
