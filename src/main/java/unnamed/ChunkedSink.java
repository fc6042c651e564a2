/*
 * Writes an HTTP/1.1 chunked body onto the connection's socket sink. Each non-empty write becomes
 * one chunk: the size in hex, CRLF, the data, then CRLF. close ends the body with the zero-size
 * chunk and a blank line, flushes, detaches the timeout and sets the connection's state to 3. Once
 * closed is set, write throws, while flush and close do nothing.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final HttpStreamCodec connection;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public ChunkedSink(HttpStreamCodec connection) {
        this.connection = connection;
        // Wraps the socket sink's own timeout in a ForwardingTimeout so that close can later swap
        // the delegate out, without touching callers that already hold timeout().
        this.timeout = new ForwardingTimeout(((RealBufferedSink) connection.socket.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
            return;
        } else {
            RealBufferedSink sink = (RealBufferedSink) this.connection.socket.sink;
            // The underlying buffered sink is checked separately because the header is written
            // straight into its buffer, past its own closed check.
            if (sink.closed) {
                throw new IllegalStateException("closed");
            } else {
                // Chunk header: size in hex, then CRLF; the chunk data is followed by CRLF
                sink.bufferField.writeHexadecimalUnsignedLong(byteCount);
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                // For 255 bytes the chunk is "ff\r\n", then the 255 bytes, then "\r\n".
                sink.write(source, byteCount);
                sink.writeUtf8("\r\n");
            }
        }
    }

    @Override
    public final synchronized void flush() {
        // Unlike write, flush after close is a quiet no-op rather than an error.
        if (this.closed) {
            return;
        } else {
            ((RealBufferedSink) this.connection.socket.sink).flush();
        }
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((RealBufferedSink) this.connection.socket.sink).writeUtf8("0\r\n\r\n");
        ((RealBufferedSink) this.connection.socket.sink).flush();
        ForwardingTimeout forwarding = this.timeout;
        Timeout delegate = forwarding.delegate();
        Timeout none = Timeout.NONE;
        // The forwarding timeout is pointed at NONE before the old delegate is cleared, so the
        // socket keeps no timeout or deadline from this body and timeout() now imposes none.
        forwarding.setDelegate(none);
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.connection.state = 3;
    }
}
