package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the nozzle (kind 3) or bed (kind 4) gauge of DeviceStatusPanel: opens the temperature
 * editor for that component, or shows the not-ready message.
 */
public final class TemperatureGaugeClick implements Function0 {
    public final DeviceData device;
    public final Function1 onShowMessage;
    public final String notReadyText;
    public final MutableState selectedComponent;
    public final byte kind;

    public TemperatureGaugeClick(DeviceData device, Function1 onShowMessage, String notReadyText, MutableState selectedComponent, byte kind) {
        this.device = device;
        this.onShowMessage = onShowMessage;
        this.notReadyText = notReadyText;
        this.selectedComponent = selectedComponent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PrinterComponent component = kind == 3 ? PrinterComponent.NOZZLE : PrinterComponent.BED;
        PrinterStatusComponents.setStatusOrShowError(device, onShowMessage, notReadyText, selectedComponent, component);
        return Unit.INSTANCE;
    }
}
