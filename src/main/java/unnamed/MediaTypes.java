package unnamed;

import io.ktor.http.ContentType;
import kotlin.collections.CollectionsKt;

/**
 * Only PLAIN and EVENT_STREAM are kept in fields. The other text types are constructed in the
 * static block and not stored.
 */
public abstract class MediaTypes {
    public static final ContentType EVENT_STREAM;
    public static final ContentType PLAIN;

    static {
        new ContentType("text", "*", CollectionsKt.emptyList());
        PLAIN = new ContentType("text", "plain", CollectionsKt.emptyList());
        new ContentType("text", "css", CollectionsKt.emptyList());
        new ContentType("text", "csv", CollectionsKt.emptyList());
        new ContentType("text", "html", CollectionsKt.emptyList());
        new ContentType("text", "javascript", CollectionsKt.emptyList());
        new ContentType("text", "markdown", CollectionsKt.emptyList());
        new ContentType("text", "vcard", CollectionsKt.emptyList());
        new ContentType("text", "xml", CollectionsKt.emptyList());
        EVENT_STREAM = new ContentType("text", "event-stream", CollectionsKt.emptyList());
    }
}
