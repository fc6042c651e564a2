package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Recompose block of ModelViews.MessageListPopup: kind 0 is stored on its early return (no
 * warning), kind 1 after a full or skipped pass; both call it again with the caller's flags marked
 * forced.
 */
public final class MessageListPopupRestart implements Function2 {
    public final byte kind;
    public final Pair popupNotificationWarn;
    public final float warnHeight;
    public final Function0 onDismiss;
    public final int changed;

    public MessageListPopupRestart(Pair popupNotificationWarn, float warnHeight, Function0 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.popupNotificationWarn = popupNotificationWarn;
        this.warnHeight = warnHeight;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
            case 1:
                ModelViews.MessageListPopup(this.popupNotificationWarn, this.warnHeight, this.onDismiss, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
