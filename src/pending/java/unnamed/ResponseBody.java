package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.ByteString;

public abstract class ResponseBody implements Closeable {
  public static final kt7 defaults;

  static {
    ByteString bytes = ByteString.EMPTY;
    Buffer buffer = new Buffer();
    buffer.write(bytes);
    long length = bytes.size();
    // The length comes from the same byte array that fills the buffer, so the two always agree.
    defaults = new kt7(length, buffer);
  }

  /** Returns null unless a subclass supplies a content type. */
  public mb5 contentType() {
    return null;
  }

  public abstract long contentLength();
  public abstract jf0 source();

  /** Closes the source of this body. */
  @Override public void close() {
    // Closing closes whatever source() returns.
    bga.b(source());
  }
}
