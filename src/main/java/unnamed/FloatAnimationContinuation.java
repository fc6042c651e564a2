/*
 * Resume frame for MouseWheelEventLoop.animateTo (Compose's MouseWheelScrollingLogic
 * .dispatchMouseWheelScroll, bundled). When resumed, it saves the incoming result and marks its
 * label, then calls animateTo again with null and zero arguments, passing itself as the
 * continuation.
 */
package unnamed;


import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FloatAnimationContinuation extends ContinuationImpl {
    public Object result;
    public final MouseWheelEventLoop animator;
    public int label;
    public Object caller;
    public AnimationSpec spec;
    public float value;

    public FloatAnimationContinuation(MouseWheelEventLoop floatAnimator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.animator = floatAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming rather than fresh.
        this.label |= Integer.MIN_VALUE;
        return this.animator.animateTo(null, null, 0.0f, 0.0f, this);
    }
}
