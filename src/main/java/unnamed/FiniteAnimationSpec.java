/*
 * Animation spec whose vectorize takes a CallbackPair and returns a finite vectorized spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface FiniteAnimationSpec extends AnimationSpec {
    VectorizedFiniteAnimationSpec vectorize(CallbackPair callback);
}
