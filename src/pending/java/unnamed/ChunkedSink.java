package unnamed;

/**
 * Writes a request body using HTTP/1.1 chunked transfer encoding over the connection's socket
 * sink.
 */
public final class ChunkedSink implements DataSink {
    public final HttpStreamCodec connection;
    public final ForwardingIoTimeout timeout;
    public boolean closed;

    public ChunkedSink(HttpStreamCodec connection) {
        this.connection = connection;
        this.timeout = new ForwardingIoTimeout(((BufferedDataSink) connection.socket.sink).sink.timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(long byteCount, DataBuffer source) {
        if (this.closed) {
            Errors.illegalState("closed");
        } else if (byteCount == 0L) {
            return;
        } else {
            BufferedDataSink sink = (BufferedDataSink) this.connection.socket.sink;
            if (sink.closed) {
                Errors.illegalState("closed");
                return;
            } else {
                // Chunk header: size in hex, then CRLF; the chunk data is followed by CRLF
                sink.buffer.writeHexadecimalUnsignedLong(byteCount);
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                sink.write(byteCount, source);
                sink.writeUtf8("\r\n");
            }
        }
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        } else {
            ((BufferedDataSink) this.connection.socket.sink).flush();
        }
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // The closed flag is set first, so the terminating zero-length chunk is written only once.
        this.closed = true;
        ((BufferedDataSink) this.connection.socket.sink).writeUtf8("0\r\n\r\n");
        ((BufferedDataSink) this.connection.socket.sink).flush();
        ForwardingIoTimeout forwarding = this.timeout;
        IoTimeout delegate = forwarding.delegate;
        IoTimeout none = IoTimeout.NONE;
        // The timeout is detached from the socket's timeout before it is cleared, so later calls
        // through timeout() no longer affect the socket.
        forwarding.delegate = none;
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.connection.state = 3;
    }
}
