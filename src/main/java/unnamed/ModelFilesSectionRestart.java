package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PrinterStatusComponents.ModelFilesSection with the arguments and changed flags of its last call (UiContentLambda kind 16). */
public final class ModelFilesSectionRestart implements Function2 {
    public final int changed;
    public final DeviceData device;
    public final MutableState printerInfo;
    public final Function1 onOpenModelFiles;

    public ModelFilesSectionRestart(int changed, DeviceData device, MutableState printerInfo, Function1 onOpenModelFiles) {
        this.changed = changed;
        this.device = device;
        this.printerInfo = printerInfo;
        this.onOpenModelFiles = onOpenModelFiles;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PrinterStatusComponents.ModelFilesSection(device, printerInfo, onOpenModelFiles, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
