package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a remembered Boolean flag back to false, e.g. closes the homing message of the Z controls (kind 3);
 * kind 16 clears a remembered message instead (the work order's message dialog, FeedbackContent kind 0).
 */
public final class HideFlagAction implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public HideFlagAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 16 ? "" : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
