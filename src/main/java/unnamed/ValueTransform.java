package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface ValueTransform extends AnimationSpec {
    VectorizedFiniteAnimationSpec transform(CallbackPair callback);
}
