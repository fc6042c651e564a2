package unnamed;

import okhttp3.Headers;
import okhttp3.internal.http.ExchangeCodec;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The HTTP/1.1 exchange a request body is written through and a response body read from: the
 * socket's buffered streams, the carrier of the connection and the exchange state (OkHttp's
 * Http1ExchangeCodec, whose members the body sources and sinks use are private).
 */
public final class HttpStreamCodec {
    /** Trailers recorded for a response body that ended early or was not read to its end. */
    public static final Headers bodyFailure = Headers.of("OkHttp-Response-Body", "Truncated");

    public final SocketStreams socket;
    public final ExchangeCodec.Carrier carrier;
    public int state;
    /** Trailers of the finished response body. */
    public Headers trailers;

    public HttpStreamCodec(SocketStreams socket, ExchangeCodec.Carrier carrier) {
        this.socket = socket;
        this.carrier = carrier;
    }

    /** A connected socket's buffered source and sink. */
    public static final class SocketStreams {
        public final BufferedSource source;
        public final BufferedSink sink;

        public SocketStreams(BufferedSource source, BufferedSink sink) {
            this.source = source;
            this.sink = sink;
        }
    }
}
