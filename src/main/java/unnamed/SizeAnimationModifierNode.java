/*
 * Animates a layout's size toward the size found in the lookahead pass. Lookahead measuring
 * records the constraints and the child's size; the main pass measures with those constraints,
 * uses the lookahead size (or the measured size when none is set) as target, and drives an IntSize
 * Animatable kept in an AnimData held in snapshot state. onReset forgets the lookahead data and
 * onDetach clears the animation, so the next main pass starts it afresh.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
public final class SizeAnimationModifierNode extends PassThroughLayoutNodeBridge {
    public final MutableState animData$delegate;
    public SpringSpec animationSpec;
    public long lookaheadConstraints;
    public long lookaheadSize;
    public boolean lookaheadConstraintsAvailable;

    public SizeAnimationModifierNode(SpringSpec springSpec) {
        this.animationSpec = springSpec;
        // This constant is the unset-size sentinel that measure checks before trusting the
        // lookahead size.
        this.lookaheadSize = -9223372034707292160L;
        // Until a lookahead pass runs, these unbounded constraints are kept but not used, since
        // the available flag is still false.
        this.lookaheadConstraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        this.animData$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onReset() {
        this.lookaheadSize = -9223372034707292160L;
        this.lookaheadConstraintsAvailable = false;
    }

    @Override
    public final void onDetach() {
        this.animData$delegate.setValue(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable;
        long j2;
        if (scope.isLookingAhead()) {
            this.lookaheadConstraints = constraints;
            this.lookaheadConstraintsAvailable = true;
            placeable = MeasureCalls.measure(measurable, constraints);
        } else {
            // The main pass measures the child with the lookahead constraints when it has them, so
            // the child sees the same constraints as in lookahead.
            placeable = MeasureCalls.measure(measurable, this.lookaheadConstraintsAvailable ? this.lookaheadConstraints : constraints);
        }
        // Packs width into the high 32 bits and height into the low 32; e.g. width 100 and height
        // 40 give (100 << 32) | 40.
        long j = (placeable.getHeight() & 4294967295L) | ((long) placeable.getWidth() << 32);
        if (scope.isLookingAhead()) {
            this.lookaheadSize = j;
            j2 = j;
        } else {
            long target;
            if (!IntSizeCalls.equal(this.lookaheadSize, -9223372034707292160L)) {
                target = this.lookaheadSize;
            } else {
                target = j;
            }
            MutableState sizeState = this.animData$delegate;
            AnimData value = (AnimData) sizeState.getValue();
            if (value != null) {
                Animatable animatable = value.anim;
                j2 = j;
                // Restart when the target changed, or when the size is off and no animation is running.
                boolean z = !(IntSizeCalls.equal(target, ((IntSize) animatable.getValue()).getPackedValue()) || animatable.isRunning());
                // A new target starts SizeAnimationJob on the node's coroutine scope, after
                // startSize records the value the animation leaves from.
                if (!IntSizeCalls.equal(target, ((IntSize) animatable.getTargetValue()).getPackedValue()) || z) {
                    value.startSize = ((IntSize) animatable.getValue()).getPackedValue();
                    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SizeAnimationJob(value, target, this, null));
                }
            } else {
                j2 = j;
                // The first main pass starts the Animatable at the target, so nothing animates
                // yet; the threshold 4294967297 is (1 << 32) | 1, one pixel each way.
                IntSize initialSize = CropGeometry.intSize(target);
                IntSize threshold = CropGeometry.intSize(4294967297L);
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(IntSize.Companion);

                Animatable animatable2 = new Animatable(initialSize, converter, threshold, "Animatable");
                value = new AnimData(animatable2, target);
            }
            sizeState.setValue(value);
            // The reported size is the current animated size clamped into the incoming
            // constraints.
            j = ConstraintsCalls.constrain(constraints, ((IntSize) value.anim.getValue()).getPackedValue());
        }
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        // The placer gets the child's measured size alongside the reported width and height.
        SizeMeasurer placer = new SizeMeasurer(this, j2, i, i2, scope, placeable);
        return scope.layout(i, i2, MapsKt.emptyMap(), placer);
    }
}
