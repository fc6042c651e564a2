/*
 * Draws one of three sections inside the print progress card, chosen again on each composition:
 * PrintJobDetails while printing, PrintCacheSection while uploading but not printing, and
 * ModelFilesSection otherwise. The two flags pick the branch, and the other captured values go
 * unchanged into the chosen PrinterStatusComponents call, always with changed flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the print progress card (a ColumnScope lambda): the job details while printing, the
 * slice/download progress while a record is uploading, and the printer's model files otherwise.
 */
public final class PrintProgressCardContent implements Function3 {
    public final boolean printing;
    public final boolean uploading;
    public final DeviceData device;
    public final State uiState;
    public final Function2 onCommand;
    public final State printDuration;
    public final MutableState printerInfo;
    public final Function1 onOpenModelFiles;

    public PrintProgressCardContent(boolean printing, boolean uploading, DeviceData device, State uiState, Function2 onCommand,
            State printDuration, MutableState printerInfo, Function1 onOpenModelFiles) {
        this.printing = printing;
        this.uploading = uploading;
        this.device = device;
        this.uiState = uiState;
        this.onCommand = onCommand;
        this.printDuration = printDuration;
        this.printerInfo = printerInfo;
        this.onOpenModelFiles = onOpenModelFiles;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless changed has bit 4 set and bit 0 clear. So changed 16 skips to the
        // group end, while 0 or 17 runs; changed & 1 marks the run as forced.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Printing is tested first, so when printing and uploading are both true the job
            // details are shown.
            if (printing) {
                // Each branch opens a replace group with its own key, so switching branch drops
                // the old section's slots instead of reusing them.
                composer.startReplaceGroup(1127464021);
                PrinterStatusComponents.PrintJobDetails(device, uiState, onCommand, printDuration, composer, 0);
                composer.endReplaceGroup();
            } else if (uploading) {
                composer.startReplaceGroup(1127469614);
                PrinterStatusComponents.PrintCacheSection(device, uiState, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127473398);
                PrinterStatusComponents.ModelFilesSection(device, printerInfo, onOpenModelFiles, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
