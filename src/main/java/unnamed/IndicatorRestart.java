/*
 * Runs the Indicator composable again with the arguments captured on its last run, so Compose can
 * recompose that single call. The invoke ignores the flags it is passed and builds the call's
 * flags from the stored changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of IndicatorKt.Indicator (the XY pad): runs it again with its resolved colours and segments, forced. */
public final class IndicatorRestart implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onSegmentClick;
    public final IndicatorColors colors;
    public final List segments;
    public final ComposableLambda center;
    public final ComposableLambda segmentContent;
    /**
     * These are the change bits of the original call, kept so each restart can reuse them.
     */
    public final int changed;

    public IndicatorRestart(Modifier modifier, boolean enabled, Function0 onClick, Function1 onSegmentClick, IndicatorColors colors, List segments, ComposableLambda center, ComposableLambda segmentContent, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSegmentClick = onSegmentClick;
        this.colors = colors;
        this.segments = segments;
        this.center = center;
        this.segmentContent = segmentContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // OR-ing in 1 sets the force bit, and updateChangedFlags turns the stored per-argument
        // bits into the form the new call expects, so no argument is treated as unchanged.
        IndicatorKt.Indicator(this.modifier, this.enabled, this.onClick, this.onSegmentClick, this.colors, this.segments, this.center, this.segmentContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
