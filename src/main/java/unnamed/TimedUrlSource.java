package unnamed;

import okio.BufferedSource;
import okhttp3.MediaType;
public final class TimedUrlSource extends ResponseBody {

    public final long expiry;

    public final String url;

    public final BufferedSource source;

    public TimedUrlSource(String url, long expiry, BufferedSource source) {
        this.url = url;
        this.expiry = expiry;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.expiry;
    }

    @Override
    public final MediaType contentType() {
        String url = this.url;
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
        return this.source;
    }
}
