/*
 * Replays a ModelComposablesKt.ViewMoreButton call with its modifier, size, click callback and
 * both masks whenever the runtime restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ModelComposablesKt.ViewMoreButton (the defaults mask is handed back as it came). */
public final class ViewMoreButtonScope implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ViewMoreButtonScope(Modifier modifier, float size, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 makes the restarted button run rather than skip; because defaults is passed
        // unaltered, a parameter that took its default value on the first call takes it again here
        // instead of the stored field.
        ModelComposablesKt.ViewMoreButton(this.modifier, this.size, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
