/*
 * Each click sends one print-control command for the device's serial: RESUME if the job was paused
 * when this handler was built, PAUSE otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Pause/resume button of PrintJobDetails: resumes a paused print, pauses a running one. */
public final class PauseResumeClick implements Function0 {
    public final DeviceData device;
    public final Function2 onCommand;
    public final boolean paused;
    public final byte kind;

    public PauseResumeClick(DeviceData device, Function2 onCommand, boolean paused, byte kind) {
        this.device = device;
        this.onCommand = onCommand;
        this.paused = paused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With no device the command is still sent, with a null serial. The kind field is not
        // read.
        onCommand.invoke(device != null ? device.sn : null, paused ? PrintControlCommand.RESUME : PrintControlCommand.PAUSE);
        return Unit.INSTANCE;
    }
}
