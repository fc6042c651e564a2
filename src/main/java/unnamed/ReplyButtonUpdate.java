/*
 * Keeps CommentViews.ReplyButton's arguments and changed flags so that, when its scope is
 * invalidated, invoke calls ReplyButton again with the same values and the composer supplied for
 * that restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CommentViews.ReplyButton. */
public final class ReplyButtonUpdate implements Function2 {
    public final boolean liked;
    public final boolean likeEnabled;
    public final int likeCount;
    public final Function0 onLike;
    public final Function0 onReply;
    public final Function0 onMore;
    /**
     * The caller's flags as given at construction; they stay unchanged across replays.
     */
    public final int changed;

    public ReplyButtonUpdate(boolean liked, boolean likeEnabled, int likeCount, Function0 onLike, Function0 onReply, Function0 onMore, int changed) {
        this.liked = liked;
        this.likeEnabled = likeEnabled;
        this.likeCount = likeCount;
        this.onLike = onLike;
        this.onReply = onReply;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the low bit, so 6 becomes 7, forcing the replay even when no argument
        // changed; updateChangedFlags then adjusts these flags for the restarted call.
        CommentViews.ReplyButton(this.liked, this.likeEnabled, this.likeCount, this.onLike, this.onReply, this.onMore, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
