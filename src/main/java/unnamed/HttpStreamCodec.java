package unnamed;

import okio.BufferedSink;

/** The HTTP/1.1 exchange a chunked request body is written through: the socket's buffered sink and the exchange state. */
public final class HttpStreamCodec {
    public final SocketStreams socket;
    public int state;

    public HttpStreamCodec(SocketStreams socket) {
        this.socket = socket;
    }

    /** A connected socket's buffered sink. */
    public static final class SocketStreams {
        public final BufferedSink sink;

        public SocketStreams(BufferedSink sink) {
            this.sink = sink;
        }
    }
}
