/*
 * Lets Compose re-run ModelComposablesKt.ModelCard on its own. It keeps the card's arguments and
 * the caller's changed flags, and on invoke calls the card again with the composer that Compose
 * supplies, leaving the second argument unread.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ModelComposablesKt.ModelCard. */
public final class ModelCardScope implements Function2 {
    public final SliceModel model;
    public final Function1 onItemClick;
    public final int changed;
    public final byte kind;

    public ModelCardScope(SliceModel model, Function1 onItemClick, int changed, byte kind) {
        this.model = model;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing 1 sets bit 0, which Compose reads as a forced call.
        ModelComposablesKt.ModelCard(this.model, this.onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
