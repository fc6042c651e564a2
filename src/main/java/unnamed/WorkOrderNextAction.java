package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Next on the first work-order step (FeedbackWorkOrderContent, kind 0): hands the chosen region,
 * the printer model, the serial number and whether one was given to the step's callback. The
 * button is only enabled when the choices are complete, so the region is set here. With a bound
 * printer chosen there is no model property; its serial number is the printer's.
 */
public final class WorkOrderNextAction implements Function0 {
    public final Function4 onNext;
    public final MutableState region;
    public final MutableState selectedPrinter;
    public final MutableState modelState;
    public final MutableState serialNumber;
    public final MutableState hasSerialNumber;
    public final byte kind;

    public WorkOrderNextAction(Function4 onNext, MutableState region, MutableState selectedPrinter, MutableState modelState,
            MutableState serialNumber, MutableState hasSerialNumber, byte kind) {
        this.onNext = onNext;
        this.region = region;
        this.selectedPrinter = selectedPrinter;
        this.modelState = modelState;
        this.serialNumber = serialNumber;
        this.hasSerialNumber = hasSerialNumber;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean hasSerial = (Boolean) hasSerialNumber.getValue();
        String serial = hasSerial ? (String) serialNumber.getValue() : "";
        ModelProperty model = selectedPrinter.getValue() != null ? null : (ModelProperty) modelState.getValue();
        onNext.invoke((AreaProperty) region.getValue(), model, serial, hasSerial);
        return Unit.INSTANCE;
    }
}
