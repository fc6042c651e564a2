/*
 * Value that pairs an alpha with a FiniteAnimationSpec. Equality compares the alpha through
 * Float.compare and the spec through Intrinsics.areEqual.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;
public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public Fade(float f, FiniteAnimationSpec animationSpec) {
        this.alpha = f;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade)other;
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, fade.animationSpec);
    }

    @Override
    public final int hashCode() {
        // animationSpec is dereferenced directly, so it must be non-null before hashing.
        return Float.hashCode(this.alpha) * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
