/*
 * Stores one CommentViews.CommentList call's arguments, from the review and its reply list to the
 * view-more and open callbacks, and reissues that call when Compose restarts the list's scope,
 * taking the composer from invoke's first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CommentViews.CommentList. */
public final class CommentListUpdate implements Function2 {
    public final SliceModelReview comments;
    public final ArrayList list;
    /**
     * The text colour's packed Compose Color value, kept as a raw long.
     */
    public final long textColor;
    public final boolean collapsed;
    public final ItemState filter;
    public final Function0 onViewMore;
    public final Function1 onOpen;
    public final int changed;

    public CommentListUpdate(SliceModelReview comments, ArrayList list, long textColor, boolean collapsed, ItemState filter, Function0 onViewMore, Function1 onOpen, int changed) {
        this.comments = comments;
        this.list = list;
        this.textColor = textColor;
        this.collapsed = collapsed;
        this.filter = filter;
        this.onViewMore = onViewMore;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the saved flags forces the restarted CommentList to recompose
        // rather than skip.
        CommentViews.CommentList(this.comments, this.list, this.textColor, this.collapsed, this.filter, this.onViewMore, this.onOpen, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
