package unnamed;
import okhttp3.internal.http2.Http2Connection;

import java.net.SocketTimeoutException;
import okhttp3.internal.http2.Http2Stream;

public final class PingWatchdog extends okio.AsyncTimeout {
  public final Http2Stream connection;

  public PingWatchdog(Http2Stream stream) {
    super();
    this.connection = stream;
  }

  @Override
  public final void timedOut() {
    // Cancels the stream before peerManager is touched.
    connection.closeLater(okhttp3.internal.http2.ErrorCode.CANCEL);
    Http2Connection peerManager = connection.getConnection();
    synchronized (peerManager) {
      long currentTime = peerManager.n0;
      long lastUpdateTime = peerManager.m0;
      // Proceeds only when n0 has caught up with m0. m0 then moves one ahead, so a repeat call
      // before n0 advances returns early. o0 is set one second (1,000,000,000 ns) out.
      if (currentTime < lastUpdateTime) {
        return;
      }
      peerManager.m0 = lastUpdateTime + 1L;
      peerManager.o0 = System.nanoTime() + 1000000000L;
    }
    peerManager.g0.execute(new StringBuilder().append(peerManager.z).append(" ping").toString(), 0L, true, new g92(peerManager, (byte) 5));
  }

  public final void throwIfTimedOut() throws SocketTimeoutException {
    if (exit()) {
      throw new SocketTimeoutException("timeout");
    }
  }
}
