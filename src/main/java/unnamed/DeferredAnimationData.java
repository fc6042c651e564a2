/*
 * A State whose every read first re-aims the wrapped animation at the owner's current transition
 * segment, then returns that animation's value. updateAnimationStates maps the segment's target
 * state through targetValueByState and takes the spec from transitionSpec applied to the whole
 * segment; the transition obtained from owner decides which of the animation's two update paths is
 * used.
 */
package unnamed;


import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class DeferredAnimationData implements State {
    public final Transition.DeferredAnimation owner;
    public final Transition.TransitionAnimationState animation;
    public Function1 transitionSpec;
    public Function1 targetValueByState;

    public DeferredAnimationData(Transition.DeferredAnimation ownerHolder, Transition.TransitionAnimationState lazyDispatcher, Function1 valueFactory, Function1 keyFactory) {
        this.owner = ownerHolder;
        this.animation = lazyDispatcher;
        this.transitionSpec = valueFactory;
        this.targetValueByState = keyFactory;
    }

    public final void updateAnimationStates(Transition.Segment r, Object obj, AnimationVector updateToken) {
        Object invoke = this.targetValueByState.invoke(r.getTargetState());
        // While seeking, the initial value is recomputed from the segment's initial state too, so
        // the animation spans both ends of the segment; otherwise only the target moves and obj
        // and updateToken pass through.
        if (LibraryPrivateAccess.deferredAnimationTransition(this.owner).isSeeking()) {
            this.animation.updateInitialAndTargetValue$animation_core(this.targetValueByState.invoke(r.getInitialState()), invoke, (FiniteAnimationSpec) this.transitionSpec.invoke(r));
        } else {
            this.animation.updateTargetValue$animation_core(invoke, (FiniteAnimationSpec) this.transitionSpec.invoke(r), obj, updateToken);
        }
    }

    @Override
    public final Object getValue() {
        // Both extra arguments are null on a plain read.
        updateAnimationStates(LibraryPrivateAccess.deferredAnimationTransition(this.owner).getSegment(), null, null);
        return this.animation.getValue();
    }
}
