package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
/**
 * Delays a base spec by offset nanoseconds. Before the offset, it reports the start value and
 * start velocity. After it, the base spec sees playTime minus offset: with an offset of 100, a
 * playTime of 250 reaches the base as 150.
 */
public final class OffsetTimeInterpolator implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec base;
    public final long offset;

    public OffsetTimeInterpolator(VectorizedAnimationSpec base, long offset) {
        this.base = base;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.base.isInfinite();
    }

    @Override
    public final long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        // The total duration is the base duration plus the delay.
        return this.base.getDurationNanos(start, end, startVelocity) + this.offset;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        long offset = this.offset;
        return playTime < offset ? startVelocity : this.base.getVelocityFromNanos(playTime - offset, start, end, startVelocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeInterpolator)) {
            return false;
        }
        OffsetTimeInterpolator o = (OffsetTimeInterpolator) obj;
        return o.offset == this.offset && Intrinsics.areEqual(o.base, this.base);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Long.hashCode(this.offset) + (this.base.hashCode() * 31);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector startVelocity) {
        long offset = this.offset;
        return playTime < offset ? start : this.base.getValueFromNanos(playTime - offset, start, end, startVelocity);
    }
}
