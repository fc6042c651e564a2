package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

/**
 * Own declaration of OkHttp's Http1ExchangeCodec.AbstractSource (private to the codec): a
 * response body source reading from the codec's socket, which finishes the exchange once the body
 * is read or has failed. State 5 is reading the response body, 6 closed.
 */
public abstract class AbstractSource implements Source {
    public final HttpStreamCodec codec;
    public final HttpUrl url;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public AbstractSource(HttpStreamCodec codec, HttpUrl url) {
        this.codec = codec;
        this.url = url;
        this.timeout = new ForwardingTimeout(codec.socket.source.timeout());
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return this.codec.socket.source.read(sink, byteCount);
        } catch (IOException e) {
            // A failed read leaves the connection in an unknown state, so it takes no new exchanges.
            this.codec.carrier.noNewExchanges();
            finishBody(HttpStreamCodec.bodyFailure);
            throw e;
        }
    }

    /**
     * Ends the response body with the given trailers: the timeout is detached from the socket's
     * and the codec moves to the closed state. A second call does nothing.
     */
    public final void finishBody(Headers trailers) {
        HttpStreamCodec codec = this.codec;
        if (codec.state == 6) {
            return;
        }
        if (codec.state != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }
        Timeout delegate = this.timeout.delegate();
        this.timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        codec.trailers = trailers;
        codec.state = 6;
    }
}
