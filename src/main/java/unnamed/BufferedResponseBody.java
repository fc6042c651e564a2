package unnamed;

import okio.BufferedSource;

/** A response body of a known length read from a buffered source (the empty body is one). */
public final class BufferedResponseBody extends ResponseBody {
    public final long length;
    public final BufferedSource source;

    public BufferedResponseBody(long length, BufferedSource source) {
        this.length = length;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }
}
