/*
 * Holds the arguments of one PrintProgressCard call so the Compose runtime can run that call again
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PrinterStatusComponents.PrintProgressCard with the arguments and changed flags of its last call (kind 3). */
public final class PrintProgressCardRestart implements Function2 {
    /**
     * The six argument fields are passed back to PrintProgressCard in this same order.
     */
    public final DeviceData device;
    public final MutableState printerInfo;
    public final State uiState;
    public final State printDuration;
    public final Function2 onCommand;
    public final Function1 onOpenModelFiles;
    public final int changed;
    public final byte kind;

    public PrintProgressCardRestart(DeviceData device, MutableState printerInfo, State uiState, State printDuration, Function2 onCommand,
            Function1 onOpenModelFiles, int changed, byte kind) {
        this.device = device;
        this.printerInfo = printerInfo;
        this.uiState = uiState;
        this.printDuration = printDuration;
        this.onCommand = onCommand;
        this.onOpenModelFiles = onOpenModelFiles;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The Int the runtime passes is unboxed and dropped, and the stored changed is used
        // instead. Bit 0 is set on it so the card runs rather than skips; for example, a stored 6
        // becomes 7 before updateChangedFlags adjusts it.
        PrinterStatusComponents.PrintProgressCard(device, printerInfo, uiState, printDuration, onCommand, onOpenModelFiles, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
