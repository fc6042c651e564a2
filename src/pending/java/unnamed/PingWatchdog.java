package unnamed;

import java.net.SocketTimeoutException;
import okhttp3.internal.http2.Http2Stream;

public final class PingWatchdog extends ku {
  public final Http2Stream connection;

  public PingWatchdog(Http2Stream stream) {
    super();
    this.connection = stream;
  }

  @Override
  public final void k() {
    // Cancels the stream before peerManager is touched.
    connection.closeLater(ep2.CANCEL);
    gw3 peerManager = connection.getConnection();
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
    n49.c(peerManager.g0, new StringBuilder().append(peerManager.z).append(" ping").toString(), 0L, new g92(peerManager, (byte) 5), 6);
  }

  public final void throwIfTimedOut() throws SocketTimeoutException {
    if (j()) {
      throw new SocketTimeoutException("timeout");
    }
  }
}
