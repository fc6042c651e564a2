/*
 * Keeps one DropdownChip call's label, expanded state, long color and click callback for the
 * Compose runtime to replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.DropdownChip with the arguments and changed flags of its last call. */
public final class DropdownChipBlock implements Function2 {
    public final String label;
    public final boolean expanded;
    public final long color;
    public final Function0 onItemClick;
    public final int changed;

    public DropdownChipBlock(String label, boolean expanded, long color, Function0 onItemClick, int changed) {
        this.label = label;
        this.expanded = expanded;
        this.color = color;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed and discarded, so a non-Integer or null value throws. The
     * stored changed flags get bit 0 set and go through updateChangedFlags.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ModelsScreensKt.DropdownChip(label, expanded, color, onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
