/*
 * Captures every argument of one ScreenUtils.drawModelPopup call so the Compose runtime can replay
 * it on recomposition. These are the popup position and offsets, the collected and enabled states,
 * the modifier and the four callbacks. All fields are final, so each replay passes the values of
 * the call that created this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScreenUtils.drawModelPopup's restart block (R8's mm5): draws it again with the caller's changed bits. */
public final class DrawModelPopupRestart implements Function2 {
    public final TabsPosition position;
    public final long anchorOffset;
    public final int centerX;
    public final int offsetPx;
    public final boolean collected;
    public final boolean collectEnabled;
    public final boolean dislikeEnabled;
    public final Modifier modifier;
    public final Function0 onCollect;
    public final Function0 onDislikeModel;
    public final Function0 onDislikeAuthor;
    public final Function0 onDismiss;
    /**
     * Changed flags of the captured call. invoke sets bit 0 on them and runs them through
     * updateChangedFlags before passing them on.
     */
    public final int changed;

    public DrawModelPopupRestart(TabsPosition position, long anchorOffset, int centerX, int offsetPx, boolean collected, boolean collectEnabled,
            boolean dislikeEnabled, Modifier modifier, Function0 onCollect, Function0 onDislikeModel, Function0 onDislikeAuthor, Function0 onDismiss,
            int changed) {
        this.position = position;
        this.anchorOffset = anchorOffset;
        this.centerX = centerX;
        this.offsetPx = offsetPx;
        this.collected = collected;
        this.collectEnabled = collectEnabled;
        this.dislikeEnabled = dislikeEnabled;
        this.modifier = modifier;
        this.onCollect = onCollect;
        this.onDislikeModel = onDislikeModel;
        this.onDislikeAuthor = onDislikeAuthor;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Takes the composer from the runtime. The second argument must be an Integer, but its value
     * is unused. No defaults mask is stored, so the call always passes all twelve stored
     * arguments, followed by the composer and the flags.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        ScreenUtils.drawModelPopup(position, anchorOffset, centerX, offsetPx, collected, collectEnabled, dislikeEnabled, modifier, onCollect,
                onDislikeModel, onDislikeAuthor, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
