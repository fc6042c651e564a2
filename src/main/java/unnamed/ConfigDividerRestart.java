/*
 * Holds the changed flags of one ConfigDivider call, so the recompose block can rerun that call in
 * whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose block of ModelViews.ConfigDivider: calls it again with the caller's flags marked forced. */
public final class ConfigDividerRestart implements Function2 {
    public final int changed;

    public ConfigDividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags argument is unboxed but unused; OR with 1 turns a captured 6 into 7.
        ModelViews.ConfigDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
