package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a header block spread over CONTINUATION frames. length is the payload bytes left in the
 * current frame.
 */
public final class ContinuationSource implements ReadableSource {
    public int length;
    public int padding;
    public int flags;
    public int streamId;
    public final CacheEntry2 source;

    public ContinuationSource(CacheEntry2 source) {
        this.source = source;
    }

    @Override // unnamed.ReadableSource
    public final void close() {
    }

    @Override // unnamed.ReadableSource
    public final IoTimeout timeout() {
        return this.source.source.timeout();
    }

    @Override // unnamed.ReadableSource
    public final long read(long j, SegmentBuffer sink) {
        try {
            Objects.requireNonNull(sink);
            // A frame with zero length loops straight on to the next frame header.
            while (true) {
                int i = this.length;
                CacheEntry2 cacheEntry2 = this.source;
                if (i != 0) {
                    // Caps the read at the current frame's remainder so the next header isn't read
                    // as data. For example, j=100 with length=30 reads at most 30.
                    long read = cacheEntry2.read(Math.min(j, i), sink);
                    if (read == -1) {
                        return -1L;
                    }
                    this.length -= (int) read;
                    return read;
                }
                // Once a frame's payload is used up, its padding is skipped before the next header
                // is parsed.
                cacheEntry2.skip(this.padding);
                this.padding = 0;
                // Flag 0x4 is END_HEADERS. After that frame the block is complete, so the read
                // reports end with -1.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int i2 = this.streamId;
                // The HTTP/2 frame header is a 24-bit length, a type byte, a flags byte and a
                // 31-bit stream id.
                int readMedium = Http2Util.readMedium(cacheEntry2);
                this.length = readMedium;
                int readByte = cacheEntry2.readByte() & 255;
                this.flags = cacheEntry2.readByte() & 255;
                Logger logger = Http2Reader.LOGGER;
                if (logger.isLoggable(Level.FINE)) {
                    FrameFormatter frameFormatter = FrameLogger.FORMATTER;
                    logger.fine(FrameLogger.format(true, this.streamId, readMedium, readByte, this.flags));
                }
                // Clears the reserved top bit of the stream id.
                int readInt = cacheEntry2.readInt() & Integer.MAX_VALUE;
                this.streamId = readInt;
                // Only type 9 (CONTINUATION) may follow, and it must keep the previous stream id.
                if (readByte != 9) {
                    throw new IOException(readByte + " != TYPE_CONTINUATION");
                }
                if (readInt != i2) {
                    ProtocolErrors.fail("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
