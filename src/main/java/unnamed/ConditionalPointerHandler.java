/*
 * Pointer input handler that, when enabled, runs tap detection on the pointer scope, with a
 * ComposeLambdaDispatcher built from its stored states and callbacks as the final gesture
 * callback. When disabled it returns Unit at once and installs no detector. The fields are stored
 * as given and only passed on to the dispatcher.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

public final class ConditionalPointerHandler implements PointerInputEventHandler {

    public final boolean enabled;
    public final SegmentLayout pointerState;
    public final Function0 onEvent;
    public final Function1 onDrag;
    public final MutableState sharedState;
    public final MutableIntState scope;
    public final MutableState lastState;

    public ConditionalPointerHandler(boolean enabled, SegmentLayout pointerState, Function0 actionCallback, Function1 suspendFunction1, MutableState mutableState, MutableIntState zoomableState, MutableState bgColorState) {
        this.enabled = enabled;
        this.pointerState = pointerState;
        this.onEvent = actionCallback;
        this.onDrag = suspendFunction1;
        this.sharedState = mutableState;
        this.scope = zoomableState;
        this.lastState = bgColorState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope animationVectorAlias, Continuation continuationAlias) {
        if (this.enabled) {
            // Mask 7 covers the three null arguments before the dispatcher, so those take their
            // default values.
            Object handleDragAndMove = TapGestureCalls.detectTapGestures$default(animationVectorAlias, null, null, null, new ComposeLambdaDispatcher(this.pointerState, this.onEvent, this.onDrag, this.sharedState, this.scope, this.lastState, (byte) 5), continuationAlias, 7, null);
            // A suspended result is returned as is so the caller suspends; otherwise the handler
            // finishes with Unit.
            if (handleDragAndMove == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handleDragAndMove;
            }
        }
        return Unit.INSTANCE;
    }
}
