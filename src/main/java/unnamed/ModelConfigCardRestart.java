/*
 * Keeps every argument of one ModelViews.ModelConfigCard call so that Compose can re-run that card
 * by itself; invoke replays the stored values in their original order with the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recompose block of ModelViews.ModelConfigCard: calls it again with the caller's flags marked forced. */
public final class ModelConfigCardRestart implements Function2 {
    /**
     * These fields are filled once by the constructor from the card's own parameters, so a restart
     * uses these values and not fresh ones from the parent.
     */
    public final String currentUserId;
    public final ModelAuthor author;
    public final SliceModelConfiguration config;
    public final boolean selected;
    public final String matchedProfileName;
    public final Function2 onPlatesClick;
    public final Function1 onMatchedProfileClick;
    public final Function0 onClick;
    /**
     * The caller's changed bitmask for this call; only bit 0 is altered before it is passed back.
     */
    public final int changed;

    public ModelConfigCardRestart(String currentUserId, ModelAuthor author, SliceModelConfiguration config, boolean selected, String matchedProfileName,
            Function2 onPlatesClick, Function1 onMatchedProfileClick, Function0 onClick, int changed) {
        this.currentUserId = currentUserId;
        this.author = author;
        this.config = config;
        this.selected = selected;
        this.matchedProfileName = matchedProfileName;
        this.onPlatesClick = onPlatesClick;
        this.onMatchedProfileClick = onMatchedProfileClick;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 of changed marks the call as forced, and updateChangedFlags adapts the remaining
        // per-parameter bits for a restarted call.
        ModelViews.ModelConfigCard(this.currentUserId, this.author, this.config, this.selected, this.matchedProfileName, this.onPlatesClick,
                this.onMatchedProfileClick, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
