/*
 * Keeps the arguments of one NotificationComponents.ActionButton call so that, when invoked with a
 * composer, it can run ActionButton again with the same icon, text and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of NotificationComponents.ActionButton. */
public final class ActionButtonRestart implements Function2 {
    public final int iconRes;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonRestart(int iconRes, String text, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; the stored flags are passed with bit 0 set, the Compose
        // bit that forces the call to run, after updateChangedFlags adjusts them.
        NotificationComponents.ActionButton(this.iconRes, this.text, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
