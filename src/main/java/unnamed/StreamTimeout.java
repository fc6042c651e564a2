package unnamed;
import okhttp3.internal.http2.Http2Connection;

import java.net.SocketTimeoutException;
import okhttp3.internal.http2.Http2Stream;

public final class StreamTimeout extends okio.AsyncTimeout {
  public final Http2Stream connection;

  public StreamTimeout(Http2Stream stream) {
    super();
    this.connection = stream;
  }

  @Override
  public final void timedOut() {
    // Cancels the stream before peerManager is touched.
    connection.closeLater(okhttp3.internal.http2.ErrorCode.CANCEL);
    Http2Connection peerManager = connection.getConnection();
    // Asks the connection for a degraded ping: it proceeds only when degradedPongsReceived has
    // caught up with degradedPingsSent, moves degradedPingsSent one ahead (so a repeat call before
    // the pong returns early), sets degradedPongDeadlineNs one second out and queues the ping on
    // its writer queue as "<connectionName> ping". (R8 had inlined this call over the
    // connection's private fields.)
    peerManager.sendDegradedPingLater$okhttp();
  }

  public final void exitAndThrowIfTimedOut() throws SocketTimeoutException {
    if (exit()) {
      throw new SocketTimeoutException("timeout");
    }
  }
}
