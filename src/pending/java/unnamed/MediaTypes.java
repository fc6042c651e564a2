package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Only PLAIN and EVENT_STREAM are kept in fields. The other text types are constructed in the
 * static block and not stored.
 */
public abstract class MediaTypes {
    public static final MediaType EVENT_STREAM;
    public static final MediaType PLAIN;

    static {
        new MediaType("text", "*", CollectionsKt.emptyList());
        PLAIN = new MediaType("text", "plain", CollectionsKt.emptyList());
        new MediaType("text", "css", CollectionsKt.emptyList());
        new MediaType("text", "csv", CollectionsKt.emptyList());
        new MediaType("text", "html", CollectionsKt.emptyList());
        new MediaType("text", "javascript", CollectionsKt.emptyList());
        new MediaType("text", "markdown", CollectionsKt.emptyList());
        new MediaType("text", "vcard", CollectionsKt.emptyList());
        new MediaType("text", "xml", CollectionsKt.emptyList());
        EVENT_STREAM = new MediaType("text", "event-stream", CollectionsKt.emptyList());
    }
}
