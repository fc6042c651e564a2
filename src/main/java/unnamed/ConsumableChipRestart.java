/*
 * Replays a composable over one plate consumable when Compose restarts its recompose scope. The
 * consumable and changed flags captured at the first call are passed again to the function chosen
 * by kind. Any unknown kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose block over one plate consumable, chosen by kind: 4 is ModelViews.ConsumableChip. */
public final class ConsumableChipRestart implements Function2 {
    public final byte kind;
    public final SlicePlateConsumable consumable;
    public final int changed;

    public ConsumableChipRestart(SlicePlateConsumable consumable, int changed, byte kind) {
        this.kind = kind;
        this.consumable = consumable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 4:
                // Setting bit 1 of the saved flags before updateChangedFlags forces the chip to
                // recompose rather than skip.
                ModelViews.ConsumableChip(this.consumable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
