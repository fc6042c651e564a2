/*
 * Mutable holder of one animation's progress, spec, durations, value and velocity; all fields but
 * start are public and set from outside, and toString prints all eight fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

public final class SeekingAnimationState {
    public long progressNanos;
    public long durationNanos;
    public long animationSpecDuration;
    public boolean isComplete;
    /**
     * animationSpec and initialVelocity stay null until assigned, and toString then prints them as
     * "null".
     */
    public androidx.compose.animation.core.VectorizedAnimationSpec animationSpec;
    public float value;
    public AnimationVector1D initialVelocity;
    public final AnimationVector1D start;

    public SeekingAnimationState() {
        // Each instance gets its own vector at zero; the field is final, so the reference is never
        // replaced.
        this.start = new AnimationVector1D(0.0f);
    }

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
