/*
 * Holds the arguments of one FeedbackOptionItem call, and calls FeedbackOptionItem again with them
 * when the composition invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes FeedbackOptions.FeedbackOptionItem with the arguments and changed flags of its last call. */
public final class FeedbackOptionItemRestart implements Function2 {
    public final boolean selected;
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final Function0 actionCallback;
    /**
     * Flags from the stored call; for example 6 turns into 6 | 1 = 7 before updateChangedFlags
     * rewrites them.
     */
    public final int changed;

    public FeedbackOptionItemRestart(boolean selected, int iconRes, int titleRes, int subtitleRes, Function0 actionCallback, int changed) {
        this.selected = selected;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.actionCallback = actionCallback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer is the first invoke argument and must be a Composer, or the cast throws.
        FeedbackOptions.FeedbackOptionItem(selected, iconRes, titleRes, subtitleRes, actionCallback, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
