/*
 * Delays another vectorized animation spec by a fixed number of nanoseconds. Before the delay
 * ends, values stay at the start vector and velocities at the start velocity. After it, the
 * wrapped spec is asked at playTime minus the delay, and the reported duration grows by that
 * delay. Whether it is infinite comes straight from the wrapped spec.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
public final class StartDelayVectorizedAnimationSpec implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec vectorizedAnimationSpec;
    public final long startDelayNanos;

    public StartDelayVectorizedAnimationSpec(VectorizedAnimationSpec vectorizedAnimationSpec, long startDelayNanos) {
        this.vectorizedAnimationSpec = vectorizedAnimationSpec;
        this.startDelayNanos = startDelayNanos;
    }

    @Override
    public final boolean isInfinite() {
        return this.vectorizedAnimationSpec.isInfinite();
    }

    @Override
    public final long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        // A 300 ms wrapped spec with a 100 ms delay reports 400 ms.
        return this.vectorizedAnimationSpec.getDurationNanos(start, end, startVelocity) + this.startDelayNanos;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        long startDelayNanos = this.startDelayNanos;
        // With a 100 ms delay, playTime 150 ms asks the wrapped spec at 50 ms; at 40 ms the start
        // velocity comes back unchanged.
        return playTime < startDelayNanos ? startVelocity : this.vectorizedAnimationSpec.getVelocityFromNanos(playTime - startDelayNanos, start, end, startVelocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StartDelayVectorizedAnimationSpec)) {
            return false;
        }
        StartDelayVectorizedAnimationSpec o = (StartDelayVectorizedAnimationSpec) obj;
        return o.startDelayNanos == this.startDelayNanos && Intrinsics.areEqual(o.vectorizedAnimationSpec, this.vectorizedAnimationSpec);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Long.hashCode(this.startDelayNanos) + (this.vectorizedAnimationSpec.hashCode() * 31);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        long startDelayNanos = this.startDelayNanos;
        // During the delay the value holds at start, so the animation stays still.
        return playTime < startDelayNanos ? start : this.vectorizedAnimationSpec.getValueFromNanos(playTime - startDelayNanos, start, end, startVelocity);
    }
}
