/*
 * Stores the arguments of one MaterialListKt.drawMaterialTrack call. When its recompose scope
 * invokes it with a composer, it calls that function again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MaterialListKt.drawMaterialTrack: replays it with the same arguments and flags. */
public final class TrackUpdate implements Function2 {
    public final Modifier modifier;
    public final List list;
    public final float margin;
    public final float step;
    public final float rollerHeight;
    public final float boxHeight;
    public final int changed;

    /**
     * Only stores: the values must be those of the original call, since the replay has nothing
     * else to draw from.
     */
    public TrackUpdate(Modifier modifier, List list, float margin, float step, float rollerHeight, float boxHeight, int changed) {
        this.modifier = modifier;
        this.list = list;
        this.margin = margin;
        this.step = step;
        this.rollerHeight = rollerHeight;
        this.boxHeight = boxHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // Setting the lowest changed bit forces the replay to execute. The flags passed to invoke
        // are ignored in favour of the stored ones.
        MaterialListKt.drawMaterialTrack(modifier, list, margin, step, rollerHeight, boxHeight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
