package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a confirm dialog by setting its remembered flag (an R8-merged group of no-argument
 * lambdas over one state). FeedbackScreenContent builds kind 3 for the delete button of the
 * model-files selection bar and kind 25 for the logout button; each dialog is shown while its flag
 * is true.
 */
public final class StateFlagAction implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public StateFlagAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 25:
                flag.setValue(Boolean.TRUE);
                break;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
