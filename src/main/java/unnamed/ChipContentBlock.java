/*
 * Compose stores one instance for each restartable ChipContent call and invokes it with a new
 * composer when that call must run again; the fields are fixed at construction, so the rerun uses
 * the values of the call that created it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUiHelpers.ChipContent with the arguments and the changed/default flags of its last call. */
public final class ChipContentBlock implements Function2 {
    public final String tag;
    public final String subtitle;
    public final Integer iconResId;
    public final CardMode cardMode;
    public final ChipState chipState;
    public final Function2 trailingContent;
    public final boolean showDefaultTrailing;
    /**
     * changed holds the caller's per-parameter change bits; defaults marks parameters left at
     * their defaults and is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public ChipContentBlock(String tag, String subtitle, Integer iconResId, CardMode cardMode, ChipState chipState,
                            Function2 trailingContent, boolean showDefaultTrailing, int changed, int defaults) {
        this.tag = tag;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.cardMode = cardMode;
        this.chipState = chipState;
        this.trailingContent = trailingContent;
        this.showDefaultTrailing = showDefaultTrailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 sets the bit Compose reads as forcing recomposition, then updateChangedFlags
        // adapts the stored bits for a restarted call.
        ComposeUiHelpers.ChipContent(tag, subtitle, iconResId, cardMode, chipState, trailingContent, showDefaultTrailing,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
