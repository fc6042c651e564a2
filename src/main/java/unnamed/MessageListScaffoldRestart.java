/*
 * Lets the Compose runtime rerun NotificationComponents.MessageListScaffold with the arguments of
 * the call that created it. They are captured field by field in the same order as the parameters.
 * The second argument to invoke is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of NotificationComponents.MessageListScaffold. */
public final class MessageListScaffoldRestart implements Function2 {
    public final String title;
    /**
     * A packed color value, passed on unchanged as a long.
     */
    public final long headerColor;
    public final boolean loading;
    public final boolean empty;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 listContent;
    public final int changed;

    public MessageListScaffoldRestart(String title, long headerColor, boolean loading, boolean empty, Function0 onBack, Function0 onRetry,
                                      Function1 listContent, int changed) {
        this.title = title;
        this.headerColor = headerColor;
        this.loading = loading;
        this.empty = empty;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.listContent = listContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 added to the captured mask forces the rerun instead of letting it skip.
        NotificationComponents.MessageListScaffold(this.title, this.headerColor, this.loading, this.empty, this.onBack, this.onRetry, this.listContent,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
