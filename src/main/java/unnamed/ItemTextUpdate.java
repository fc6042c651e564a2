/*
 * Compose keeps this block for the drawItemText scope and calls it with a composer when that scope
 * must recompose; the captured arguments go back in unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MaterialListKt.drawItemText: replays it with the same spool, width and flags. */
public final class ItemTextUpdate implements Function2 {
    public final SpoolInfo spoolInfo;
    public final float width;
    public final int changed;

    public ItemTextUpdate(SpoolInfo spoolInfo, float width, int changed) {
        this.spoolInfo = spoolInfo;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // Setting bit 0 of changed forces the replay to run rather than skip.
        MaterialListKt.drawItemText(spoolInfo, width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
