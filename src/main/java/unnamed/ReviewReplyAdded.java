/*
 * Immutable value recording that a reply was added to a review, with field-by-field equality,
 * hashing and a readable toString.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ReviewReplyAdded implements ReviewReply {
    public final String replyId;
    public final String reviewId;
    public final ReplyBody reply;

    public ReviewReplyAdded(String replyId, String reviewId, ReplyBody reply) {
        // Both ids are null-checked up front; reply is not, though equals and hashCode call
        // methods on it.
        replyId.getClass();
        reviewId.getClass();
        this.replyId = replyId;
        this.reviewId = reviewId;
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the type must match and all three fields
        // must be equal.
        if (this != obj) {
            if (!(obj instanceof ReviewReplyAdded)) {
                return false;
            }
            ReviewReplyAdded reviewReplyAdded = (ReviewReplyAdded) obj;
            if (!Intrinsics.areEqual(this.replyId, reviewReplyAdded.replyId) || !Intrinsics.areEqual(this.reviewId, reviewReplyAdded.reviewId) || !this.reply.equals(reviewReplyAdded.reply)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes replyId's hash times 31 and reviewId through HashHelper.append, then adds reply's
        // hash.
        int hash = HashHelper.append(this.replyId.hashCode() * 31, 31, this.reviewId);
        return this.reply.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as "Added(replyId=a, reviewId=b, reply=c)".
        return new StringBuilder("Added(replyId=").append(this.replyId).append(", reviewId=").append(this.reviewId).append(", reply=").append(this.reply).append(")").toString();
    }
}
