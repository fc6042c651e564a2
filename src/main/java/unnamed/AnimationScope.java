/*
 * Holds the live state of one animation run. The current value and the running flag are snapshot
 * state, so composables reading them update when they change. The velocity, last frame time and
 * finish time are plain fields that the driver updates directly.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function0;
public final class AnimationScope {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final Function0 onCancel;
    public final SnapshotMutableState currentValue;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public final SnapshotMutableState isRunning;

    /**
     * actionCallback must not be null, because cancelAnimation invokes it without a check.
     */
    public AnimationScope(Object initialValue, TwoWayConverter typeConverter, AnimationVector initialVelocity, long lastFrameTime, Object targetValue, long startTimeNanos, Function0 actionCallback) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = actionCallback;
        this.currentValue = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // The initial velocity is copied, so later writes to velocityVector leave the caller's
        // vector unchanged.
        this.velocityVector = AnimationVectorsKt.copy(initialVelocity);
        this.lastFrameTimeNanos = lastFrameTime;
        // Long.MIN_VALUE is below any real frame time and marks the animation as not finished yet.
        this.finishedTimeNanos = Long.MIN_VALUE;
        this.isRunning = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void cancelAnimation() {
        // isRunning is cleared before onCancel runs, so the callback already sees the animation
        // stopped.
        this.isRunning.setValue(Boolean.FALSE);
        this.onCancel.invoke();
    }
}
