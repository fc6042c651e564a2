package unnamed;

import java.util.Objects;

import java.util.List;

/**
 * Comment-edit action carrying the target item, the new text and attached URIs.
 */
public final class EditReplyComment implements CommentAction {

    public final CommentItem item;
    public final String content;
    public final List uriList;

    public EditReplyComment(CommentItem item, String content, List uriList) {
        this.item = item;
        this.content = content;
        this.uriList = uriList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditReplyComment)) {
            return false;
        }
        EditReplyComment editReplyComment = (EditReplyComment) obj;
        // All three fields are dereferenced, so a null item, content or uriList throws here. The
        // constructor does not check them.
        return this.item.equals(editReplyComment.item) && this.content.equals(editReplyComment.content) && this.uriList.equals(editReplyComment.uriList);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, keeping equal objects' hashes equal.
        return this.uriList.hashCode() + (this.item.hashCode() * 31 + Objects.hashCode(this.content)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditReplyComment(item=");
        sb.append(this.item);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", uriList=");
        return StringBuilderHelper.appendAndClose(sb, this.uriList, ")");
    }
}
