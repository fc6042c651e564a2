/*
 * Reads an HTTP response body of a length known in advance, capping every read at the bytes still
 * owed and finishing the body with empty trailers once that count reaches zero. A stream that ends
 * early, or a close that cannot drain the rest, stops the connection from taking new exchanges and
 * finishes the body with bodyFailure.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal._UtilJvmKt;
import okio.Buffer;

public final class FixedLengthSource extends AbstractSource {
    public final HttpStreamCodec connection;
    public long bytesRemaining;

    public FixedLengthSource(HttpStreamCodec codec, HttpUrl url, long j) {
        super(codec, url);
        this.connection = codec;
        this.bytesRemaining = j;
        // A zero-length body is finished right away, before any read.
        if (j == 0) {
            finishBody(Headers.EMPTY);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Bytes are still owed: discard tries to read them off within 100 ms, and an IOException
        // counts as failure just like running out of time.
        if (this.bytesRemaining != 0) {
            TimeZone timeZone = _UtilJvmKt.UTC;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean z = false;
            try {
                // Lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                z = _UtilJvmKt.discard(this, 100, timeUnit);
            } catch (IOException unused) {
            }
            if (!z) {
                this.connection.carrier.noNewExchanges();
                finishBody(HttpStreamCodec.bodyFailure);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            sink.getClass();
            if (j < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + j);
            }
            if (!this.closed) {
                long j2 = this.bytesRemaining;
                if (j2 == 0) {
                    return -1L;
                }
                // Example: with 10 bytes left and a request for 8192, super.read is asked for 10;
                // if 10 arrive the count drops to 0 and the body is finished.
                long read = super.read(sink, Math.min(j2, j));
                if (read != -1) {
                    long j3 = this.bytesRemaining - read;
                    this.bytesRemaining = j3;
                    if (j3 == 0) {
                        finishBody(Headers.EMPTY);
                    }
                    return read;
                }
                // The source ran dry before the declared length: the exchange is failed before the
                // exception is thrown.
                this.connection.carrier.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finishBody(HttpStreamCodec.bodyFailure);
                throw protocolException;
            }
            throw new IllegalStateException("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
