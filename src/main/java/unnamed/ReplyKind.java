package unnamed;

/** Whether an item of the comments screens is a comment or a reply to one. */
public enum ReplyKind {
    COMMENT,
    COMMENT_REPLY;
}
