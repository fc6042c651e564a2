package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The work-order form's "has serial number" switch (FeedbackWorkOrderContent, kind 0): sets the
 * switch and drops what was chosen under the other setting (the bound printer, the printer model
 * and the serial number), since the Next check reads them differently for each setting.
 */
public final class WorkOrderSerialToggle implements Function1 {
    public final MutableState hasSerialNumber;
    public final MutableState selectedPrinter;
    public final MutableState fallbackPrinter;
    public final MutableState serialNumber;
    public final byte kind;

    public WorkOrderSerialToggle(MutableState hasSerialNumber, MutableState selectedPrinter, MutableState fallbackPrinter, MutableState serialNumber, byte kind) {
        this.hasSerialNumber = hasSerialNumber;
        this.selectedPrinter = selectedPrinter;
        this.fallbackPrinter = fallbackPrinter;
        this.serialNumber = serialNumber;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        hasSerialNumber.setValue((Boolean) checked);
        selectedPrinter.setValue(null);
        fallbackPrinter.setValue(null);
        serialNumber.setValue("");
        return Unit.INSTANCE;
    }
}
