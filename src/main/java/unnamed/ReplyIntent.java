package unnamed;

/**
 * Take the comment or reply [id] out of the shown list; [kind] tells which (replies live in the
 * subject-id list, comments in the query list).
 */
public final class ReplyIntent implements BrowseIntent {
    public final String id;
    /** Comment or reply. */
    public final ReplyKind kind;

    public ReplyIntent(String id, ReplyKind kind) {
        this.id = id;
        this.kind = kind;
    }
}
