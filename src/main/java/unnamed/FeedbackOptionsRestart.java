/*
 * Stores the flags and both callbacks of one FeedbackOptions call, and feeds them back with the
 * composer that invoke is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes FeedbackOptions.FeedbackOptions (kind 19) with the arguments and changed flags of its last call. */
public final class FeedbackOptionsRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function0 actionCallback;
    public final Function1 onSubmit;

    public FeedbackOptionsRestart(byte kind, int changed, Function0 actionCallback, Function1 onSubmit) {
        this.kind = kind;
        this.changed = changed;
        this.actionCallback = actionCallback;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // FeedbackOptions takes the flags first and the composer last, so the flags lead the call.
        // They are the stored value with bit 0 set (2 becomes 3), passed through
        // updateChangedFlags.
        FeedbackOptions.FeedbackOptions(RecomposeScopeImplKt.updateChangedFlags(changed | 1), actionCallback, onSubmit, (Composer) composer);
        return Unit.INSTANCE;
    }
}
