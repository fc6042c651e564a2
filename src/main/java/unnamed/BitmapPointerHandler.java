/*
 * Starts pan-and-zoom gesture detection each time Compose invokes this handler on a pointer input
 * scope. It stores the bitmap and five callbacks and state holders unchanged, then hands them to a
 * new BitmapGestureHandler on every invocation. Every handler it creates therefore shares the same
 * state objects.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that runs pan and zoom gestures (detectTransformGestures) through a handler
 * built from the bitmap and the five captured callbacks.
 */
public final class BitmapPointerHandler implements PointerInputEventHandler {
    public final Bitmap bitmap;
    public final Function1 first;
    public final MutableState second;
    public final MutableFloatState third;
    public final MutableFloatState fourth;
    public final MutableState fifth;

    public BitmapPointerHandler(Bitmap bitmap, Function1 first, MutableState second, MutableFloatState third, MutableFloatState fourth, MutableState fifth) {
        this.bitmap = bitmap;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(PointerInputScope channelHolder, Continuation resumableContinuation) {
        // The false argument is detectTransformGestures' panZoomLock flag, so rotation is not
        // locked out once panning or zooming starts.
        Object result = TransformGestureDetectorKt.detectTransformGestures(channelHolder, false, new BitmapGestureHandler(this.bitmap, this.first, this.second, this.third, this.fourth, this.fifth), resumableContinuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
