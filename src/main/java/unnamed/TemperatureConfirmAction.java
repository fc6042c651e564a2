package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Confirm handler of the temperature editor: hands the printer's serial number, the edited
 * component and the chosen target to onSetTemperature. kind is the byte the call site passes.
 */
public final class TemperatureConfirmAction implements Function1 {
    public final DeviceData device;
    public final Function3 onSetTemperature;
    public final PrinterComponent component;
    public final byte kind;

    public TemperatureConfirmAction(DeviceData device, Function3 onSetTemperature, PrinterComponent component, byte kind) {
        this.device = device;
        this.onSetTemperature = onSetTemperature;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        onSetTemperature.invoke(device != null ? device.sn : null, component, (Integer) target);
        return Unit.INSTANCE;
    }
}
