/*
 * Holds the four arguments and the change flags of one PrintToggle call, all captured once at
 * construction. When the recompose scope invokes it, invoke calls PrintToggle again with that same
 * captured data. It takes the Composer from its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart block of FeedbackComposables.PrintToggle: recomposition runs the function again with the arguments it was called with.
 */
public final class PrintToggleBlock implements Function2 {
    public final String onText;
    public final String offText;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * These are the caller's original change flags. The invoke method derives fresh flags from
     * them on every re-run.
     */
    public final int changed;
    public PrintToggleBlock(String onText, String offText, boolean checked, Function1 onCheckedChange, int changed) {
        this.onText = onText;
        this.offText = offText;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 0 forces the re-run to execute instead of skipping. updateChangedFlags
        // then adapts the other bits, because the call no longer comes from the original caller.
        FeedbackComposables.PrintToggle(onText, offText, checked, onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
