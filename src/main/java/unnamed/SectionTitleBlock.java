/*
 * Holds the label and text of one SectionTitle call and replays them on restart, with the saved
 * flags given bit 0 and run through updateChangedFlags.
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
 * Restart block of FeedbackComposables.SectionTitle (built there as kind 1): recomposition runs the function again with the arguments it was called with.
 */
public final class SectionTitleBlock implements Function2 {
    public final int label;
    public final String text;
    public final int changed;
    public final byte kind;
    public SectionTitleBlock(int label, String text, int changed, byte kind) {
        this.label = label;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is neither read nor cast, so any value, null included, is accepted.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // SectionTitle takes the flags before the composer and the text last, unlike the other
        // restart blocks here, so this order must follow its declaration.
        FeedbackComposables.SectionTitle(label, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, text);
        return Unit.INSTANCE;
    }
}
