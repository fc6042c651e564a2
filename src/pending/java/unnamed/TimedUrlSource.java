package unnamed;

public final class TimedUrlSource extends ResponseBody {

    public final long expiry;

    public final String url;

    public final CacheEntry2 source;

    public TimedUrlSource(String url, long expiry, CacheEntry2 source) {
        this.url = url;
        this.expiry = expiry;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.expiry;
    }

    @Override
    public final ParsedUrl contentType() {
        String url = this.url;
        // A null url gives no content type. Text that UrlParser rejects with
        // IllegalArgumentException also yields null.
        if (url == null) {
            return null;
        }
        // Reads the companion before parsing.
        ParsedUrlCompanion companion = ParsedUrl.companion;
        try {
            return UrlParser.parse(url);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final BufferSource source() {
        return this.source;
    }
}
