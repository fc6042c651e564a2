/*
 * Captures the arguments of one ScreenUtils.drawActionItem call so the Compose runtime can replay
 * that call, with the same values, when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScreenUtils.drawActionItem's restart block (R8's nm5): draws the row again with the caller's changed bits and defaults. */
public final class DrawActionItemRestart implements Function2 {
    public final int iconRes;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final Color tint;
    public final int changed;
    public final int defaults;

    public DrawActionItemRestart(int iconRes, String text, Function0 onClick, boolean enabled, Color tint, int changed, int defaults) {
        this.iconRes = iconRes;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The flags argument is only cast to Integer, which throws if it is anything else, and its
     * value is ignored. Bit 0 is set on the stored changed flags before updateChangedFlags.
     * defaults is passed back unchanged, so parameters that were defaulted stay defaulted.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        ScreenUtils.drawActionItem(iconRes, text, onClick, enabled, tint, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
