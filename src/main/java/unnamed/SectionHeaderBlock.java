/*
 * Keeps the label and content lambda of one SectionHeader call so the runtime can call it again.
 * The second invoke argument is neither read nor cast, and the saved flags are replayed with bit 0
 * set after updateChangedFlags.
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
 * Restart block of FeedbackComposables.SectionHeader: recomposition runs the function again with the arguments it was called with.
 */
public final class SectionHeaderBlock implements Function2 {
    public final int label;
    public final ComposableLambdaImpl content;
    /**
     * The flags of the original call; they are never changed, so each restart begins from them.
     */
    public final int changed;
    public SectionHeaderBlock(int label, ComposableLambdaImpl content, int changed) {
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FeedbackComposables.SectionHeader(label, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
