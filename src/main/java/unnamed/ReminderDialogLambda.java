package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreens.ReminderWithMessage's two lambdas: the dialog body (built without changed flags),
 * which shows the reminder in a card with a confirm button that runs [onDismiss]; and the restart
 * block (built with the caller's changed flags), which replays ReminderWithMessage.
 */
public final class ReminderDialogLambda implements Function2 {
    public final PrinterError reminder;
    public final Function0 onDismiss;
    public final int changed;
    public final boolean restart;

    public ReminderDialogLambda(PrinterError reminder, Function0 onDismiss) {
        this.reminder = reminder;
        this.onDismiss = onDismiss;
        this.changed = 0;
        this.restart = false;
    }

    public ReminderDialogLambda(PrinterError reminder, Function0 onDismiss, int changed) {
        this.reminder = reminder;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (restart) {
            ReminderScreens.ReminderWithMessage(reminder, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ReminderDialogBody.show(reminder, onDismiss, composer, (Integer) changedObj);
        }
        return Unit.INSTANCE;
    }
}
