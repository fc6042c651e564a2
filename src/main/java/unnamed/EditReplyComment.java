package unnamed;

import java.util.Objects;

import java.util.List;

/**
 * Edit my reply [item]: new text and uriList (sliceModelReviewReply/edit). BrowseViewModel
 * runs ModelEditSuspendLambda action 2 for it, keyed by the current subject id (the reply list);
 * of uriList, remote URLs stay and local Uris are uploaded.
 */
public final class EditReplyComment implements BrowseIntent {

    public final ReplyItem item;
    public final String content;
    public final List uriList;

    public EditReplyComment(ReplyItem item, String content, List uriList) {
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
        return StringBuilding.appendAndClose(sb, this.uriList, ")");
    }
}
