package unnamed;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
  public static final kt7 defaults;

  static {
    yh0 bytes = yh0.X;
    te0 buffer = new te0();
    buffer.Z(bytes);
    long length = bytes.f.length;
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
