/*
 * Captures one TagChip call (its text, selection, click handler and changed flags) and replays it
 * when the runtime restarts that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.TagChip (kind 1) with the arguments and changed flags of its last call. */
public final class TagChipBlock implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public TagChipBlock(String text, boolean selected, Function0 onClick, int changed, byte kind) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The same three arguments go back in. Changed with bit 0 set tells TagChip the call is
        // forced, so it runs its body.
        ModelsScreensKt.TagChip(text, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
