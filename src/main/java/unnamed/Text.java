package unnamed;

import io.ktor.http.ContentType;
import kotlin.collections.CollectionsKt;

/**
 * Only Plain and EventStream are kept in fields. The other text types are constructed in the
 * static block and not stored.
 */
public abstract class Text {
    public static final ContentType EventStream;
    public static final ContentType Plain;

    static {
        new ContentType("text", "*", CollectionsKt.emptyList());
        Plain = new ContentType("text", "plain", CollectionsKt.emptyList());
        new ContentType("text", "css", CollectionsKt.emptyList());
        new ContentType("text", "csv", CollectionsKt.emptyList());
        new ContentType("text", "html", CollectionsKt.emptyList());
        new ContentType("text", "javascript", CollectionsKt.emptyList());
        new ContentType("text", "markdown", CollectionsKt.emptyList());
        new ContentType("text", "vcard", CollectionsKt.emptyList());
        new ContentType("text", "xml", CollectionsKt.emptyList());
        EventStream = new ContentType("text", "event-stream", CollectionsKt.emptyList());
    }
}
