/*
 * Saves the arguments of one AttachmentsSectionBlock call so recomposition can repeat that same
 * call.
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
 * Restart block of FeedbackComposables.AttachmentsSection: recomposition runs the function again with the arguments it was called with.
 */
public final class AttachmentsSectionBlock implements Function2 {
    /**
     * These hold the last call's values, so a restart uses them and not newer ones.
     */
    public final ArrayList items;
    public final Function2 onAttachmentClick;
    public final int changed;
    public AttachmentsSectionBlock(ArrayList items, Function2 onAttachmentClick, int changed) {
        this.items = items;
        this.onAttachmentClick = onAttachmentClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags are passed through updateChangedFlags, with bit 0 set so the restarted
        // call runs again instead of skipping.
        FeedbackComposables.AttachmentsSection(items, onAttachmentClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
