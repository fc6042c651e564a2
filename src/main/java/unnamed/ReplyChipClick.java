package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a comment message's Reply chip (ReplyItemContent): asks for the reply sheet through
 * [onReply] with (comment id, user replied to): a new comment on the user's model is answered
 * directly (no user), a reply to the user's comment answers its author.
 */
public final class ReplyChipClick implements Function0 {
    public final boolean isModel;
    public final NotificationItem reply;
    public final Function1 onReply;
    public final byte kind;

    public ReplyChipClick(boolean isModel, NotificationItem reply, Function1 onReply, byte kind) {
        this.isModel = isModel;
        this.reply = reply;
        this.onReply = onReply;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onReply.invoke(new Pair(this.reply.commentId, this.isModel ? "" : this.reply.author.id));
        return Unit.INSTANCE;
    }
}
