package unnamed;

/**
 * A reply change (ReviewReply) carrying a reply: BrowseViewModel applies it to the cached reply
 * list of the current subject through RemovedLambda kind 1. The first commit reads only this
 * field, so the class holds only it.
 */
public final class ReviewRemoved implements ReviewReply {
    public final ReplyBody reply;

    public ReviewRemoved(ReplyBody reply) {
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReviewRemoved && this.reply.equals(((ReviewRemoved) obj).reply));
    }

    @Override
    public final int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public final String toString() {
        return "Removed(reply=" + this.reply + ")";
    }
}
