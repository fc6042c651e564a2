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
      long currentTime = peerManager.degradedPongsReceived;
      long lastUpdateTime = peerManager.degradedPingsSent;
      // Proceeds only when degradedPongsReceived has caught up with degradedPingsSent. degradedPingsSent
      // then moves one ahead, so a repeat call before degradedPongsReceived advances returns early.
      // degradedPongDeadlineNs is set one second (1,000,000,000 ns) out.
      if (currentTime < lastUpdateTime) {
        return;
      }
      peerManager.degradedPingsSent = lastUpdateTime + 1L;
      peerManager.degradedPongDeadlineNs = System.nanoTime() + 1000000000L;
    }
    peerManager.writerQueue.execute(new StringBuilder().append(peerManager.connectionName).append(" ping").toString(), 0L, true, new g92(peerManager, (byte) 5));
  }

  public final void throwIfTimedOut() throws SocketTimeoutException {
    if (exit()) {
      throw new SocketTimeoutException("timeout");
    }
  }
}
