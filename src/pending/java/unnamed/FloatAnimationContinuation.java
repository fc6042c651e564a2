/*
 * Resume frame for FloatAnimator.animate. When resumed, it saves the incoming result and marks its
 * label, then calls animate again with null and zero arguments, passing itself as the
 * continuation.
 */
package unnamed;


import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FloatAnimationContinuation extends ContinuationImpl {
    public Object result;
    public final FloatAnimator animator;
    public int label;
    public CoroutineDispatcherHolder caller;
    public AnimationSpec spec;
    public float value;

    public FloatAnimationContinuation(FloatAnimator floatAnimator, ContinuationImpl continuationImpl) {
        this.animator = floatAnimator;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming rather than fresh.
        this.label |= Integer.MIN_VALUE;
        return this.animator.animate(null, null, 0.0f, 0.0f, this);
    }
}
