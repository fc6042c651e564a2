/*
 * Stores the arguments of one ExpandArrow call so that Compose can run it again. Those arguments
 * are the change bits, the defaults mask, the callback and the expanded flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Recompose block of ModelsScreenKt.ExpandArrow: calls it again with the caller's flags marked forced. */
public final class RecomposeBlock5 implements Function2 {
    public final int changed;
    public final boolean expanded;
    public final Function0 callback;
    public final int defaults;

    public RecomposeBlock5(int changed, boolean expanded, Function0 callback, int defaults) {
        this.changed = changed;
        this.expanded = expanded;
        this.callback = callback;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The arguments reach ExpandArrow in a different order from the constructor's: flags,
        // defaults, callback, composer and then expanded. defaults is passed as stored, while only
        // changed gets bit 0 set.
        ModelsScreenKt.ExpandArrow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.callback, (Composer) composer, this.expanded);
        return Unit.INSTANCE;
    }
}
