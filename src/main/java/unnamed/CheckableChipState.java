package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A chip that reacts to touches: while checked it is clickable and drawn opaque, otherwise it is
 * drawn at half alpha and the click is off. The callers pass Kotlin's default mask last: bit 1
 * leaves checked at its default, true; bit 2 stands for a parameter the callers never give.
 */
public final class CheckableChipState implements ChipState {
    public final boolean checked;
    public final Function0 onClick;

    public CheckableChipState(boolean checked, Function0 onClick, int defaultMask) {
        this.checked = (defaultMask & 1) != 0 ? true : checked;
        this.onClick = onClick;
    }
}
