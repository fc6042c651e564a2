/*
 * Holds every argument of one CommentViews.CommentItem call, including its Compose flag words, and
 * replays that call when the runtime restarts the item's scope. The runtime supplies the composer
 * as invoke's first argument; the second argument is ignored because the stored flags are used
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of CommentViews.CommentItem: runs it again with the same arguments. */
public final class CommentItemUpdate implements Function2 {
    public final SliceModelReviewUser comment;
    public final int variant;
    public final String time;
    public final String text;
    public final List items;
    public final Function2 itemContent;
    public final Modifier modifier;
    public final boolean showDivider;
    public final String replyTo;
    public final boolean compact;
    public final Function0 onReply;
    public final Function3 footer;
    /**
     * changed and changedFlags are the two change-flag words of the first call. defaults is that
     * call's default-parameter mask, which is handed back unchanged.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaults;

    public CommentItemUpdate(SliceModelReviewUser comment, int variant, String time, String text, List items, Function2 itemContent, Modifier modifier,
            boolean showDivider, String replyTo, boolean compact, Function0 onReply, Function3 footer, int changed, int changedFlags, int defaults) {
        this.comment = comment;
        this.variant = variant;
        this.time = time;
        this.text = text;
        this.items = items;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.showDivider = showDivider;
        this.replyTo = replyTo;
        this.compact = compact;
        this.onReply = onReply;
        this.footer = footer;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first flag word gets `| 1`, because the force bit lives there; the second word
        // only goes through updateChangedFlags. With defaults passed back, the same parameters
        // fall back to their default values on the rerun.
        CommentViews.CommentItem(this.comment, this.variant, this.time, this.text, this.items, this.itemContent, this.modifier, this.showDivider,
                this.replyTo, this.compact, this.onReply, this.footer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaults);
        return Unit.INSTANCE;
    }
}
