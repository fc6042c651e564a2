/*
 * Lets Compose call ReminderContent again when its scope restarts, using the modifier, reminder
 * and flags captured when the block was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ReminderScreens.ReminderContent (kind 0): replays it with the same modifier, reminder and flags. */
public final class ReminderRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Modifier modifier;
    public final PrinterError reminder;

    public ReminderRestartLambda(byte kind, int changed, Modifier modifier, PrinterError reminder) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.reminder = reminder;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // Kind 0 is the only case handled; any other kind throws an AssertionError.
        switch (kind) {
            case 0:
                // changed | 1 sets the low bit, so a value of 4 becomes 5, marking the replay as
                // forced before updateChangedFlags adjusts the flags.
                ReminderScreens.ReminderContent(modifier, reminder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown restart kind " + kind);
        }
    }
}
