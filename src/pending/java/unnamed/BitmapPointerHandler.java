package unnamed;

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
    public final Measurable2 second;
    public final Layout2 third;
    public final Layout2 fourth;
    public final Measurable2 fifth;

    public BitmapPointerHandler(Bitmap bitmap, Function1 first, Measurable2 second, Layout2 third, Layout2 fourth, Measurable2 fifth) {
        this.bitmap = bitmap;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(ChannelHolder channelHolder, Continuation resumableContinuation) {
        Object result = PointerGestures.handle(channelHolder, new GestureBlock(new BitmapGestureHandler(this.bitmap, this.first, this.second, this.third, this.fourth, this.fifth), null), resumableContinuation);
        // The coroutine suspension marker is passed through unchanged. Any other completion result
        // is replaced by the unit value.
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
