/*
 * Replays FeedbackComposables.ToggleRow when its recompose scope asks. It passes the checked,
 * enabled, label and onClick values and the changed flags stored from the first call.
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
 * Restart block of FeedbackComposables.ToggleRow: recomposition runs the function again with the arguments it was called with.
 */
public final class ToggleRowBlock implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function2 label;
    public final Function0 onClick;
    public final int changed;
    public ToggleRowBlock(boolean checked, boolean enabled, Function2 label, Function0 onClick, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their lowest bit set, which the skip checks read as force, so the
        // row runs again. updateChangedFlags adapts the saved per-argument bits for this restart
        // call.
        FeedbackComposables.ToggleRow(checked, enabled, label, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
