/*
 * Response body over a BufferedSource that is already open, with a fixed content length and a
 * content type kept as text. The constructor's first argument is the content-type text and its
 * second the length, whatever their parameter names say.
 */
package unnamed;

import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
public final class RealResponseBody extends ResponseBody {

    public final long contentLength;

    public final String contentTypeString;

    public final BufferedSource source;

    public RealResponseBody(String url, long expiry, BufferedSource source) {
        this.contentTypeString = url;
        this.contentLength = expiry;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        // The text is parsed again on each call, with no caching; for example, "text/plain;
        // charset=utf-8" gives a MediaType, while null or unparsable text gives null.
        String url = this.contentTypeString;
        // A null url gives no content type. Text that MediaType.get rejects with
        // IllegalArgumentException also yields null.
        if (url == null) {
            return null;
        }
        try {
            return MediaType.get(url);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final BufferedSource source() {
        // The same source object is returned on every call, so bytes read through one call are
        // gone for the next.
        return this.source;
    }
}
