/*
 * Layout node that measures its single child and reports a size, driven by a deferred size
 * animation when one is set. Lookahead and main passes are tracked separately: the lookahead pass
 * stores its placeable and size as start values and places through startCallback, while the main
 * pass stores end values, places through endCallback, and records its reported size in lastSize.
 * onReset returns lastSize to its unresolved sentinel.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.runtime.State;
import kotlin.collections.MapsKt;
import androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics;


import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
public final class SizeModifierNode extends PassThroughLayoutNodeBridge {
    /**
     * Placeable and packed size from the latest lookahead pass.
     */
    public Placeable startPosition;
    /**
     * Placeable and packed size from the latest main pass.
     */
    public Placeable endPosition;
    public Transition.DeferredAnimation sizeAnimation;
    public MutableState sizeTransform;
    public AnimatedContentTransitionScopeImpl cacheHolder;
    public long startValue;
    public long endValue;
    public final PositionCallback startCallback;
    public final PositionCallback endCallback;
    /**
     * Packed size the main pass last reported, with width in the high 32 bits and height in the
     * low 32.
     */
    public long lastSize;

    public SizeModifierNode(Transition.DeferredAnimation sizeAnimation, MutableState sizeTransform, AnimatedContentTransitionScopeImpl cacheHolder) {
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        this.cacheHolder = cacheHolder;
        this.startValue = 0L;
        this.endValue = 0L;
        this.startCallback = new PositionCallback(this, (byte) 1);
        this.endCallback = new PositionCallback(this, (byte) 0);
        // Width and height both Integer.MIN_VALUE: nothing resolved yet.
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final void onReset() {
        // Puts back the same unresolved sentinel the constructor sets.
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = MeasureCalls.measure(measurable, constraints);
        long packedSize;
        // The lookahead pass never touches lastSize; only the main pass updates it.
        if (measureScope.isLookingAhead()) {
            // Width goes in the high word and height in the low word; 100 by 40 packs to
            // 0x0000006400000028.
            long size = ((long) placeable.getWidth() << 32) | ((long) placeable.getHeight() & 0xFFFFFFFFL);
            packedSize = size;
        } else {
            Transition.DeferredAnimation sizeAnimation = this.sizeAnimation;
            if (sizeAnimation != null) {
                long size = ((long) placeable.getHeight() & 0xFFFFFFFFL);
                size |= ((long) placeable.getWidth() << 32);
                // On the main pass with a cache, the reported size comes from the cache rather
                // than the placeable. The measurement is also published as cacheHolder's animatedSize.
                State measurement = sizeAnimation.animate(new PositionSupplier(this, size, (byte) 0), null, null, new PositionSupplier(this, size, (byte) 1));
                this.cacheHolder.setAnimatedSize$animation(measurement);
                packedSize = ((IntSize) measurement.getValue()).getPackedValue();
                this.lastSize = ((IntSize) measurement.getValue()).getPackedValue();
            } else {
                // With no animation, the child's own size is reported and remembered unchanged.
                packedSize = ((long) placeable.getWidth() << 32) | ((long) placeable.getHeight() & 0xFFFFFFFFL);
                this.lastSize = packedSize;
            }
        }

        boolean lookingAhead = measureScope.isLookingAhead();
        // Splits the packed value back into width and height for the layout call.
        int x = (int) (packedSize >> 32);
        int y = (int) (packedSize & 0xFFFFFFFFL);
        if (lookingAhead) {
            this.startPosition = placeable;
            this.startValue = packedSize;
            return measureScope.layout(x, y, MapsKt.emptyMap(), this.startCallback);
        } else {
            this.endPosition = placeable;
            this.endValue = packedSize;
            return measureScope.layout(x, y, MapsKt.emptyMap(), this.endCallback);
        }
    }
}
