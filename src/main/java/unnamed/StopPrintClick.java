/*
 * A click sets showStopConfirm to true, which shows the confirmation until its answer resets the
 * flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stop button of PrintJobDetails: shows the stop confirmation. */
public final class StopPrintClick implements Function0 {
    public final DeviceData device;
    /**
     * This must be a MutableState at runtime, or invoke fails on the cast.
     */
    public final State showStopConfirm;
    public final byte kind;

    public StopPrintClick(DeviceData device, State showStopConfirm, byte kind) {
        this.device = device;
        this.showStopConfirm = showStopConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) showStopConfirm).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
