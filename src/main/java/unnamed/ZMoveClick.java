package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Clicks of DeviceControls.zAxisControl (the Devices tab's jog controls), each going through AxisJogControls.moveAxis (which checks the print state and the homed axes):
 * kind 0 is the XY panel's own click (home all axes), kinds 1 to 4 are the Z buttons from top to
 * bottom: up 10, up 1, down 1, down 10.
 */
public final class ZMoveClick implements Function0 {
    public final DeviceData device;
    public final Function3 onMove;
    public final Function1 onMessage;
    public final String busyMessage;
    public final String notReadyMessage;
    public final MutableState showHomingDialog;
    public final byte kind;

    public ZMoveClick(DeviceData device, Function3 onMove, Function1 onMessage, String busyMessage, String notReadyMessage, MutableState showHomingDialog, byte kind) {
        this.device = device;
        this.onMove = onMove;
        this.onMessage = onMessage;
        this.busyMessage = busyMessage;
        this.notReadyMessage = notReadyMessage;
        this.showHomingDialog = showHomingDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                AxisJogControls.moveAxis(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, MoveAxis.HOME, 0);
                break;
            case 1:
                AxisJogControls.moveAxis(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, MoveAxis.Z, 10);
                break;
            case 2:
                AxisJogControls.moveAxis(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, MoveAxis.Z, 1);
                break;
            case 3:
                AxisJogControls.moveAxis(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, MoveAxis.Z, -1);
                break;
            default:
                AxisJogControls.moveAxis(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, MoveAxis.Z, -10);
                break;
        }
        return Unit.INSTANCE;
    }
}
