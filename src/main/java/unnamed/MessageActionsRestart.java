/*
 * Lets the Compose runtime rerun NotificationComponents.MessageActions when its recompose scope is
 * invalidated. The constructor captures every argument of one call, and invoke replays them with
 * the composer it is handed. The second invoke argument is never read; the flags passed on come
 * from the captured mask instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of NotificationComponents.MessageActions (with the view model it resolved). */
public final class MessageActionsRestart implements Function2 {
    public final MessageCategoryCode type;
    public final Function2 changedText;
    public final Function1 onConfirm;
    public final Function2 onCancel;
    public final Function2 textHandler;
    public final Function0 errorHandler;
    public final Function0 forceBuildListener;
    public final ScreenViewModel viewModel;
    /**
     * The caller's changed-argument mask from the captured call, reused on every replay.
     */
    public final int changed;

    public MessageActionsRestart(MessageCategoryCode type, Function2 changedText, Function1 onConfirm, Function2 onCancel, Function2 textHandler,
                                 Function0 errorHandler, Function0 forceBuildListener, ScreenViewModel viewModel, int changed) {
        this.type = type;
        this.changedText = changedText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.textHandler = textHandler;
        this.errorHandler = errorHandler;
        this.forceBuildListener = forceBuildListener;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the mask marks the replay as forced, so MessageActions does not skip
        // itself, and updateChangedFlags reworks the per-argument bits before they are passed
        // back.
        NotificationComponents.MessageActions(this.type, this.changedText, this.onConfirm, this.onCancel, this.textHandler, this.errorHandler,
                this.forceBuildListener, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
