package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes collect in `buffer` and are pushed to `sink`. After close, every write goes to
 * throws IllegalStateException("closed").
 */
public final class BufferedSinkImpl implements if0 {
    public boolean closed;
    public final zj8 sink;
    public final te0 buffer;

    public BufferedSinkImpl(zj8 sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new te0();
    }

    @Override
    public final if0 L(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.x0(str);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void c0(long j, te0 source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.c0(j, source);
            emitCompleteSegments();
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void close() {
        try {
            Throwable error = null;

            zj8 sink = this.sink;
            // A second close does nothing.
            if (this.closed) {
                return;
            }
            // Buffered bytes are written out first, and the sink is closed even if that write
            // fails. The first error is kept and thrown only after `closed` is set.
            try {
                te0 buf = this.buffer;
                long j = buf.t;
                if (j > 0) {
                    sink.c0(j, buf);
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
            throw rethrow(thrown);
        }
    }

    @Override
    public final ee9 d() {
        return this.sink.d();
    }

    /**
     * Pushes only the byte count reported by f(); the rest stays buffered until flush or close.
     */
    public final if0 emitCompleteSegments() {
        if (!this.closed) {
            te0 buf = this.buffer;
            long size = buf.f();
            if (size > 0) {
                this.sink.c0(size, buf);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    public final if0 writeByteString(yh0 byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.Z(byteString);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            te0 buf = this.buffer;
            long j = buf.t;
            zj8 sink = this.sink;
            if (j > 0) {
                sink.c0(j, buf);
            }
            sink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    public final if0 writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.q0(j);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final if0 writeInt(int i) {
        if (!this.closed) {
            this.buffer.u0(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            int i = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return i;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final if0 writeByte(int i) {
        if (!this.closed) {
            this.buffer.k0(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
