/*
 * Saves the modifier, label and value of one SectionItem call and calls SectionItem with them
 * whenever the runtime restarts it. The saved changed flags are passed with bit 0 set, through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ModelsScreenKt2.SectionItem with the arguments of its last call (SwitchingComposeLambda
 * kind 23 does the same in that R8 group).
 */
public final class SectionItemRestart implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final String label;
    public final String value;

    public SectionItemRestart(int changed, Modifier modifier, String label, String value) {
        this.changed = changed;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
    }

    /**
     * The Integer argument is cast and then dropped; a non-Integer throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // label and value are both String, so swapping them here would compile and show each text
        // in the other's place.
        ModelsScreenKt2.SectionItem(modifier, label, value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
