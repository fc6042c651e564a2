package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click that runs [callback]: kind 8 the print options row, kind 9 the AMS settings
 * row (DeviceSettingsCard).
 */
public final class ClickLambda implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public ClickLambda(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
