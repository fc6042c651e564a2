/*
 * Reruns one of two NotificationComponents sections with the arguments captured from its original
 * call, picking the section by kind. Kind 5 reruns ModelMessagesSection; any other kind reruns
 * SystemMessagesSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of NotificationComponents' model (kind 5) and system (kind 6) message sections.
 */
public final class MessageSectionRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final ScreenViewModel viewModel;
    public final Function0 onClose;
    public final Function2 onMessageSent;
    /**
     * Typed as Object because the model section takes a one-argument callback and the system
     * section a two-argument one. invoke casts it to match kind, so a callback of the wrong arity
     * fails with ClassCastException.
     */
    public final Object onMarkAsRead;

    public MessageSectionRestart(byte kind, int changed, ScreenViewModel viewModel, Function0 onClose, Function2 onMessageSent, Object onMarkAsRead) {
        this.kind = kind;
        this.changed = changed;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onMessageSent = onMessageSent;
        this.onMarkAsRead = onMarkAsRead;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Computed once for either branch; bit 0 forces the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 5) {
            NotificationComponents.ModelMessagesSection(this.viewModel, this.onClose, this.onMessageSent, (Function1) this.onMarkAsRead, (Composer) composer, flags);
        } else {
            NotificationComponents.SystemMessagesSection(this.viewModel, this.onClose, this.onMessageSent, (Function2) this.onMarkAsRead, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
