/*
 * Saves the arc segment, size and content of one IndicatorSegment call and calls IndicatorSegment
 * with them each time the runtime invokes the block, passing the saved flags through
 * updateChangedFlags after bit 0 is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IndicatorKt.IndicatorSegment (kind 1, the one kind built): runs it again with its arguments, forced. */
public final class SegmentRestart implements Function2 {
    public final ArcSegment segment;
    public final float size;
    public final ComposableLambdaImpl content;
    public final int changed;

    public SegmentRestart(ArcSegment segment, float size, ComposableLambdaImpl content, int changed, byte kind) {
        this.segment = segment;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The flags argument must be a non-null Integer: the cast throws ClassCastException for any
     * other type, and getClass throws NullPointerException for null.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        IndicatorKt.IndicatorSegment(this.segment, this.size, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
