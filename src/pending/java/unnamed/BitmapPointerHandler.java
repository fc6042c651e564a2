package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that runs a gesture block built from the bitmap and the five captured
 * callbacks.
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
        Object result = PointerGestures.handle(channelHolder, new GestureBlock(new BitmapGestureHandler(this.bitmap, this.first, this.second, this.third, this.fourth, this.fifth), null), resumableContinuation);
        // The coroutine suspension marker is passed through unchanged. Any other completion result
        // is replaced by the unit value.
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
