/*
 * Captures the icon, text, colour and changed flags of one ConfigInfoItem call, so the recompose
 * block can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose block of ModelViews.ConfigInfoItem: calls it again with the caller's flags marked forced. */
public final class ConfigInfoItemRestart implements Function2 {
    public final int iconRes;
    public final int changed;
    public final long color;
    public final String text;

    public ConfigInfoItemRestart(int iconRes, int changed, long color, String text) {
        this.iconRes = iconRes;
        this.changed = changed;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // ConfigInfoItem takes icon, text, colour, unlike the constructor's order; the incoming
        // flags are ignored, and only the captured ones are used.
        ModelViews.ConfigInfoItem(this.iconRes, this.text, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
