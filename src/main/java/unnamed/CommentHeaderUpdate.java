/*
 * Captures the arguments of one CommentViews.CommentHeader call and runs that call again when
 * Compose restarts its scope, taking the composer from invoke's first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommentViews.CommentHeader. */
public final class CommentHeaderUpdate implements Function2 {
    public final SliceModelReviewUser comment;
    public final String time;
    public final boolean pinned;
    public final int changed;

    public CommentHeaderUpdate(SliceModelReviewUser comment, String time, boolean pinned, int changed) {
        this.comment = comment;
        this.time = time;
        this.pinned = pinned;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The `| 1` sets the low force bit so that the restarted header recomposes instead of
        // skipping, and updateChangedFlags then adjusts the saved flags.
        CommentViews.CommentHeader(this.comment, this.time, this.pinned, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
