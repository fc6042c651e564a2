package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the work-order reply page (ComposeHelpers2.ViewModelContent; ComposeLambda3
 * kind 21, moved out): reruns it with the same arguments.
 */
public final class WorkOrderReplyRestart implements Function2 {
    public final String first;
    public final Function1 third;
    public final Function0 fourth;
    public final FeedbackViewModel second;
    public final int changed;

    public WorkOrderReplyRestart(String first, Function1 third, Function0 fourth, FeedbackViewModel second, int changed) {
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        ComposeHelpers2.ViewModelContent(this.first, this.third, this.fourth, this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
