package unnamed;

/**
 * Only PLAIN and EVENT_STREAM are kept in fields. The other text types are constructed in the
 * static block and not stored.
 */
public abstract class MediaTypes {
    public static final MediaType EVENT_STREAM;
    public static final MediaType PLAIN;

    static {
        new MediaType("text", "*", EmptyStatus.EMPTY);
        PLAIN = new MediaType("text", "plain", EmptyStatus.EMPTY);
        new MediaType("text", "css", EmptyStatus.EMPTY);
        new MediaType("text", "csv", EmptyStatus.EMPTY);
        new MediaType("text", "html", EmptyStatus.EMPTY);
        new MediaType("text", "javascript", EmptyStatus.EMPTY);
        new MediaType("text", "markdown", EmptyStatus.EMPTY);
        new MediaType("text", "vcard", EmptyStatus.EMPTY);
        new MediaType("text", "xml", EmptyStatus.EMPTY);
        EVENT_STREAM = new MediaType("text", "event-stream", EmptyStatus.EMPTY);
    }
}
