package unnamed;


import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class LazyDelegate implements State {
    public final Transition.DeferredAnimation owner;
    public final Transition.TransitionAnimationState dispatcher;
    public Function1 valueFactory;
    public Function1 keyFactory;

    public LazyDelegate(Transition.DeferredAnimation ownerHolder, Transition.TransitionAnimationState lazyDispatcher, Function1 valueFactory, Function1 keyFactory) {
        this.owner = ownerHolder;
        this.dispatcher = lazyDispatcher;
        this.valueFactory = valueFactory;
        this.keyFactory = keyFactory;
    }

    public final void updateAnimationStates(Transition.Segment r) {
        Object invoke = this.keyFactory.invoke(r.getTargetState());
        if (LibraryPrivateAccess.deferredAnimationTransition(this.owner).isSeeking()) {
            this.dispatcher.updateInitialAndTargetValue$animation_core(this.keyFactory.invoke(r.getInitialState()), invoke, (FiniteAnimationSpec) this.valueFactory.invoke(r));
        } else {
            this.dispatcher.updateTargetValue$animation_core(invoke, (FiniteAnimationSpec) this.valueFactory.invoke(r));
        }
    }

    @Override
    public final Object getValue() {
        updateAnimationStates(LibraryPrivateAccess.deferredAnimationTransition(this.owner).getSegment());
        return this.dispatcher.getValue();
    }
}
