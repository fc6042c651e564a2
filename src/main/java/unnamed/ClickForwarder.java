package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click handler of a PrintControlButton (kind 20), TemperatureGauge (kind 21) or
 * DeviceControls.zMoveButton (kind 22):
 * runs the caller's onClick.
 */
public final class ClickForwarder implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public ClickForwarder(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
