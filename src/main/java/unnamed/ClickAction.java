package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks over one captured value, the kind choosing what a click does: kinds 2, 17, 18 and
 * 19 run the captured callback (the feedback form's add-device icon; the device card's video
 * play/pause, camera and menu buttons), kind 5 flips a Boolean state (the work-order panel's
 * expand/collapse row).
 */
public final class ClickAction implements Function0 {
    public final byte kind;
    public final Object captured;

    public ClickAction(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
            case 17:
            case 18:
            case 19:
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
            case 5: {
                MutableState state = (MutableState) captured;
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
            default:
                WhenBranches.noMatch();
                return Unit.INSTANCE;
        }
    }
}
