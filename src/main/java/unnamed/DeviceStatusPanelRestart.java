/*
 * Holds the eight arguments and the changed flags of one DeviceStatusPanel call. As a two-argument
 * lambda over a Composer, it calls DeviceStatusPanel again with exactly those values. The State
 * and MutableState fields are the holders themselves, so a rerun reads their current values, while
 * the callbacks stay the instances from that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes PrinterStatusComponents.DeviceStatusPanel with the arguments and changed flags of its last call. */
public final class DeviceStatusPanelRestart implements Function2 {
    public final State currentDevice;
    public final MutableState printerInfo;
    public final State uiState;
    public final State printDuration;
    public final Function2 onCommand;
    public final Function3 onSetTemperature;
    public final Function1 onShowMessage;
    public final Function1 onOpenModelFiles;
    /**
     * The caller's flags, reused on every rerun. The flags passed to invoke are unboxed and then
     * ignored.
     */
    public final int changed;

    public DeviceStatusPanelRestart(State currentDevice, MutableState printerInfo, State uiState, State printDuration, Function2 onCommand,
            Function3 onSetTemperature, Function1 onShowMessage, Function1 onOpenModelFiles, int changed) {
        this.currentDevice = currentDevice;
        this.printerInfo = printerInfo;
        this.uiState = uiState;
        this.printDuration = printDuration;
        this.onCommand = onCommand;
        this.onSetTemperature = onSetTemperature;
        this.onShowMessage = onShowMessage;
        this.onOpenModelFiles = onOpenModelFiles;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the bit that these composables pass as shouldExecute's second argument,
        // so the rerun executes the body instead of skipping it.
        PrinterStatusComponents.DeviceStatusPanel(currentDevice, printerInfo, uiState, printDuration, onCommand, onSetTemperature, onShowMessage,
                onOpenModelFiles, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
