/*
 * Reads the payload of an HTTP/2 header block that continues across CONTINUATION frames and
 * presents it as one okio Source. The fields hold the remaining payload length, padding, flags and
 * stream id of the current frame. read serves bytes from the current frame; once that frame is
 * used up, it skips the padding and parses the next 9-byte frame header from the wrapped
 * RealBufferedSource. The source ends after a frame with flag 0x4 is consumed, and an unexpected
 * frame type or stream id raises IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public int length;
    public int padding;
    public int flags;
    public int streamId;
    public final RealBufferedSource source;

    public ContinuationSource(RealBufferedSource source) {
        this.source = source;
    }

    /**
     * Does nothing, so closing this view leaves the wrapped source open.
     */
    @Override // okio.Source
    public final void close() {
    }

    @Override // okio.Source
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override // okio.Source
    public final long read(Buffer sink, long j) {
        try {
            Objects.requireNonNull(sink);
            while (true) {
                int i = this.length;
                RealBufferedSource cacheEntry2 = this.source;
                if (i != 0) {
                    // Reads at most the bytes left in the current frame, so a read never crosses
                    // into the next header. For example, with 10 bytes left and j = 8192, up to 10
                    // bytes are read.
                    long read = cacheEntry2.read(sink, Math.min(j, i));
                    if (read == -1) {
                        return -1L;
                    }
                    this.length -= (int) read;
                    return read;
                }
                // Padding after the payload is discarded before the next header is parsed.
                cacheEntry2.skip(this.padding);
                this.padding = 0;
                // Flag 0x4 (END_HEADERS) on the frame just finished means no CONTINUATION follows,
                // so the source reports end of stream.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // Keeps the previous frame's stream id to check that the next frame belongs to the
                // same stream.
                int i2 = this.streamId;
                int readMedium = _UtilCommonKt.readMedium(cacheEntry2);
                this.length = readMedium;
                int readByte = cacheEntry2.readByte() & 255;
                this.flags = cacheEntry2.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, readMedium, readByte, this.flags));
                }
                // The top bit of the 32-bit stream id is reserved and is masked off.
                int readInt = cacheEntry2.readInt() & Integer.MAX_VALUE;
                this.streamId = readInt;
                if (readByte != 9) {
                    throw new IOException(readByte + " != TYPE_CONTINUATION");
                }
                if (readInt != i2) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including the IOExceptions above, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
