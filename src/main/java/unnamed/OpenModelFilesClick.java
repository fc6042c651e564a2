/*
 * Click callback that hands the device's serial number to onOpenModelFiles and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Model-files icon of ModelFilesSection: opens the printer's model files for its serial number. */
public final class OpenModelFilesClick implements Function0 {
    public final DeviceData device;
    public final Function1 onOpenModelFiles;
    public final byte kind;

    public OpenModelFilesClick(DeviceData device, Function1 onOpenModelFiles, byte kind) {
        this.device = device;
        this.onOpenModelFiles = onOpenModelFiles;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null device passes null instead of failing, so the callback must accept a null serial
        // number.
        onOpenModelFiles.invoke(device != null ? device.sn : null);
        return Unit.INSTANCE;
    }
}
