package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PrinterStatusComponents.PrintJobDetails with the arguments and changed flags of its last call (ComposeLambda3 kind 4). */
public final class PrintJobDetailsRestart implements Function2 {
    public final int changed;
    public final DeviceData device;
    public final State uiState;
    public final Function2 onCommand;
    public final State printDuration;

    public PrintJobDetailsRestart(int changed, DeviceData device, State uiState, Function2 onCommand, State printDuration) {
        this.changed = changed;
        this.device = device;
        this.uiState = uiState;
        this.onCommand = onCommand;
        this.printDuration = printDuration;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PrinterStatusComponents.PrintJobDetails(device, uiState, onCommand, printDuration, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
