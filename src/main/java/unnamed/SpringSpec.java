/*
 * Describes a spring animation by its damping ratio, stiffness and an optional visibility
 * threshold, and turns it into a VectorizedSpringSpec for a given type converter. Two specs are
 * equal when all three parts match, and the hash mixes the same three parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
public final class SpringSpec implements FiniteAnimationSpec {

    public final float dampingRatio;
    public final float stiffness;

    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public SpringSpec(Object visibilityThreshold) {
        // Defaults to a damping ratio of 1.0 and a stiffness of 1500, so the caller chooses only
        // the threshold.
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpec springSpec) {
            return springSpec.dampingRatio == this.dampingRatio
                    && springSpec.stiffness == this.stiffness
                    && Intrinsics.areEqual(springSpec.visibilityThreshold, this.visibilityThreshold);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        Object threshold = this.visibilityThreshold;
        // The hash is (thresholdHash * 31 + hash(damping)) * 31 + hash(stiffness), with a null
        // threshold counting as 0; int arithmetic wraps on overflow.
        int result = ((threshold != null ? threshold.hashCode() : 0) * 31 + Float.hashCode(this.dampingRatio)) * 31;
        return Float.hashCode(this.stiffness) + result;
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(androidx.compose.animation.core.TwoWayConverter converter) {
        AnimationVector vector;
        Object threshold = this.visibilityThreshold;
        // A null threshold stays a null vector; otherwise the converter maps it into the
        // AnimationVector type that the vectorized spec works in.
        if (threshold == null) {
            vector = null;
        } else {
            vector = (AnimationVector) converter.getConvertToVector().invoke(threshold);
        }
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, vector);
    }
}
