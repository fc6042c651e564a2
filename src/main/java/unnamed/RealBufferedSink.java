/*
 * Buffers writes in memory and passes them on to an underlying okio Sink. Each write method checks
 * closed, appends to bufferField and then calls emitCompleteSegments, which forwards only the
 * bytes held in full segments. A partly filled last segment waits for flush or close. flush
 * forwards everything and then flushes the sink, and close forwards everything, closes the sink
 * and sets closed. timeout, toString and isOpen keep working after close.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Sink;
import okio.Timeout;

/**
 * Writes collect in `bufferField` and are pushed to `sink`. After close, every write goes to
 * throws IllegalStateException("closed").
 */
public abstract class RealBufferedSink implements BufferedSink {
    /**
     * Set only by close. Each write method, flush and emitCompleteSegments check it first.
     */
    public boolean closed;
    public final Sink sink;
    public final Buffer bufferField;

    public RealBufferedSink(Sink sink) {
        // Calling getClass on a null sink throws NullPointerException here, before any field is
        // set.
        sink.getClass();
        this.sink = sink;
        this.bufferField = new Buffer();
    }

    @Override
    public final BufferedSink writeUtf8(String str) throws IOException {
        str.getClass();
        if (!this.closed) {
            this.bufferField.writeUtf8(str);
            // The result is this sink, returned through emitCompleteSegments, so calls can be
            // chained.
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void write(Buffer source, long j) throws IOException {
        source.getClass();
        if (!this.closed) {
            this.bufferField.write(source, j);
            emitCompleteSegments();
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void close() {
        try {
            Throwable error = null;

            // The sink is read into a local before the closed check, and this local is used for
            // both the final write and the close.
            Sink sink = this.sink;
            // A second close does nothing.
            if (this.closed) {
                return;
            }
            // Buffered bytes are written out first, and the sink is closed even if that write
            // fails. The first error is kept and thrown only after `closed` is set.
            try {
                Buffer buf = this.bufferField;
                // This writes every buffered byte, including a partial last segment, unlike
                // emitCompleteSegments.
                long j = buf.size();
                if (j > 0) {
                    sink.write(buf, j);
                }
            } catch (Throwable th2) {
                error = th2;
            }
            try {
                sink.close();
            } catch (Throwable th3) {
                if (error == null) {
                    error = th3;
                }
            }
            // Set before rethrowing, so a failed close is not retried.
            this.closed = true;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // The first failure from the write or the close reaches here and is rethrown
            // unchanged, even a checked IOException, because rethrow hides the checked type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Pushes only the complete segments' byte count; the rest stays buffered until flush or close.
     */
    public final BufferedSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            Buffer buf = this.bufferField;
            // With okio's 8192-byte segments, buffering 10000 bytes gives 8192 here; those bytes
            // are forwarded and 1808 stay in the buffer.
            long size = buf.completeSegmentByteCount();
            if (size > 0) {
                this.sink.write(buf, size);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    public final BufferedSink write(ByteString byteString) throws IOException {
        byteString.getClass();
        if (!this.closed) {
            this.bufferField.write(byteString);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void flush() throws IOException {
        if (!this.closed) {
            Buffer buf = this.bufferField;
            long j = buf.size();
            Sink sink = this.sink;
            if (j > 0) {
                sink.write(buf, j);
            }
            // The sink is flushed even when nothing was buffered.
            sink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    public final BufferedSink writeDecimalLong(long j) throws IOException {
        if (!this.closed) {
            this.bufferField.writeDecimalLong(j);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final BufferedSink writeInt(int i) throws IOException {
        if (!this.closed) {
            this.bufferField.writeInt(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        byteBuffer.getClass();
        if (!this.closed) {
            // The return value is the number of bytes taken from byteBuffer, not the number
            // forwarded to the sink.
            int i = this.bufferField.write(byteBuffer);
            emitCompleteSegments();
            return i;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeByte(int i) throws IOException {
        if (!this.closed) {
            this.bufferField.writeByte(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable leaves unchanged; the RuntimeException return
        // type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
