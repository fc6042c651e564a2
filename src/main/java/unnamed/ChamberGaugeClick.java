package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the chamber gauge of DeviceStatusPanel. A printer that reports no chamber temperature
 * has no heated chamber, so the no-support tip is shown; otherwise the chamber editor opens as the
 * nozzle and bed ones do (or the not-ready message is shown). printerInfo is captured by the call
 * site along with the rest.
 */
public final class ChamberGaugeClick implements Function0 {
    public final MutableState printerInfo;
    public final Function1 onShowMessage;
    public final String noSupportText;
    public final DeviceData device;
    public final String notReadyText;
    public final MutableState selectedComponent;

    public ChamberGaugeClick(MutableState printerInfo, Function1 onShowMessage, String noSupportText, DeviceData device, String notReadyText, MutableState selectedComponent) {
        this.printerInfo = printerInfo;
        this.onShowMessage = onShowMessage;
        this.noSupportText = noSupportText;
        this.device = device;
        this.notReadyText = notReadyText;
        this.selectedComponent = selectedComponent;
    }

    @Override
    public Object invoke() {
        if (device != null && device.chamberTemp == null) {
            onShowMessage.invoke(noSupportText);
            return Unit.INSTANCE;
        }
        PrinterStatusComponents.setStatusOrShowError(device, onShowMessage, notReadyText, selectedComponent, PrinterComponent.CHAMBER);
        return Unit.INSTANCE;
    }
}
