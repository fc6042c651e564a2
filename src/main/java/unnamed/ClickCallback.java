package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group. Kind 14, the only kind the code builds, is the camera status card's click
 * (Camera2InteropUtils.CameraStatusCard): a click on the card calls the card's callback.
 */
public final class ClickCallback implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public ClickCallback(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
