/*
 * Captures the arguments of one ScreenUtils.drawTabbedPanel call so the Compose runtime can run
 * that call again when its scope recomposes. These are the anchor, the collected and enabled
 * states and four callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScreenUtils.drawTabbedPanel's restart block (R8's jm5; kind 0 the early exit, 1 the normal one): draws it again. */
public final class DrawTabbedPanelRestart implements Function2 {
    public final PopupAnchor anchor;
    public final boolean collected;
    public final boolean collectEnabled;
    public final boolean dislikeEnabled;
    public final Function0 onCollect;
    public final Function0 onDislikeModel;
    public final Function0 onDislikeAuthor;
    public final Function0 onDismiss;
    /**
     * Changed flags of the captured call. Before each replay, bit 0 is set on them and they pass
     * through updateChangedFlags.
     */
    public final int changed;
    public final byte kind;

    public DrawTabbedPanelRestart(PopupAnchor anchor, boolean collected, boolean collectEnabled, boolean dislikeEnabled, Function0 onCollect,
            Function0 onDislikeModel, Function0 onDislikeAuthor, Function0 onDismiss, int changed, byte kind) {
        this.anchor = anchor;
        this.collected = collected;
        this.collectEnabled = collectEnabled;
        this.dislikeEnabled = dislikeEnabled;
        this.onCollect = onCollect;
        this.onDislikeModel = onDislikeModel;
        this.onDislikeAuthor = onDislikeAuthor;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The composer comes from the runtime, and the second argument is only checked to be an
     * Integer. The eight stored arguments are passed in constructor order.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        ScreenUtils.drawTabbedPanel(anchor, collected, collectEnabled, dislikeEnabled, onCollect, onDislikeModel, onDislikeAuthor, onDismiss,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
