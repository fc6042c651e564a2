/*
 * Captures one drawRoller call's colour, modifier and changed word; when the runtime restarts that
 * scope it calls invoke with a composer, and the call is rebuilt from the stored fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MaterialListKt.drawRoller: replays it with the same colour, modifier and flags. */
public final class RollerUpdate implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public RollerUpdate(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // Setting bit 1 forces the replay to run instead of being skipped.
        MaterialListKt.drawRoller(color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
