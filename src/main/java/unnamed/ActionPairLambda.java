package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of a composable over two callbacks, chosen by kind: it calls the composable
 * again with the caller's flags marked forced. Kind 12 is ModelCommentSection.ModelActionButtons.
 */
public final class ActionPairLambda implements Function2 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;
    public final int changed;

    public ActionPairLambda(Function0 first, Function0 second, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 12:
                ModelCommentSection.ModelActionButtons(this.first, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
