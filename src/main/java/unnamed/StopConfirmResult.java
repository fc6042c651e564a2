/*
 * Every answer first sets showStopConfirm to false. Only a true answer then calls onCommand, with
 * the device's sn (null when there is no device) and PrintControlCommand.STOP.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Answer of the stop confirmation: closes it, and on confirm sends the stop command. */
public final class StopConfirmResult implements Function1 {
    public final DeviceData device;
    public final Function2 onCommand;
    /**
     * This must be a MutableState at runtime, because invoke casts it before writing false.
     */
    public final State showStopConfirm;
    public final byte kind;

    public StopConfirmResult(DeviceData device, Function2 onCommand, State showStopConfirm, byte kind) {
        this.device = device;
        this.onCommand = onCommand;
        this.showStopConfirm = showStopConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object confirmed) {
        ((MutableState) showStopConfirm).setValue(Boolean.FALSE);
        // The confirmation is already closed before this cast. A null or non-Boolean argument
        // fails here, so no command is sent.
        if ((Boolean) confirmed) {
            onCommand.invoke(device != null ? device.sn : null, PrintControlCommand.STOP);
        }
        return Unit.INSTANCE;
    }
}
