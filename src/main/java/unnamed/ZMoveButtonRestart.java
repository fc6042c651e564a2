/*
 * Re-runs AxisJogControls.zMoveButton when Compose restarts its scope. The fields hold the
 * arguments and changed flags of the last call, and invoke passes them back with the Composer it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes AxisJogControls.zMoveButton with the arguments and changed flags of its last call. */
public final class ZMoveButtonRestart implements Function2 {
    public final int iconRes;
    public final long color;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ZMoveButtonRestart(int iconRes, long color, String label, boolean enabled, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.color = color;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored flags are used rather than the incoming argument. Setting bit 1 forces the
        // restarted call to recompose, and updateChangedFlags adjusts the stored flags for a
        // restart.
        AxisJogControls.zMoveButton(iconRes, color, label, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
