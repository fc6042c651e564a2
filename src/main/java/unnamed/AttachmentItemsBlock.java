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
 * Restart block of FeedbackComposables.AttachmentItems (built there as kind 29): recomposition runs the function again with the arguments it was called with.
 */
public final class AttachmentItemsBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final ArrayList items;
    public final Function1 openUrl;
    public AttachmentItemsBlock(byte kind, int changed, ArrayList items, Function1 openUrl) {
        this.kind = kind;
        this.changed = changed;
        this.items = items;
        this.openUrl = openUrl;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FeedbackComposables.AttachmentItems(items, openUrl, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
