package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of FeedbackComposables.ContentBox (kind 24, SwitchingComposeLambda kind 24) and
 * ProblemTypeSection (kind 25, ComposeLambda3 kind 25): they replay the call with the same arguments.
 */
public final class DetailSectionRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DetailSectionRestart(byte kind, int changed, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 24) {
            FeedbackComposables.ContentBox((WorkOrderDetail) first, (Function2) second, (Function1) third, (Composer) composer, flags);
        } else {
            FeedbackComposables.ProblemTypeSection((String) first, (WorkOrderDetail) second, (Function2) third, (Function1) fourth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
