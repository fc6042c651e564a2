/*
 * A single Function2 class replays either of two dialog calls. kind picks which TimeRangeUtils
 * composable runs, and value, min and max are held as Object and cast back to the type that
 * composable takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;

/**
 * Restart block of TimeRangeUtils' two dialogs, with their arguments, forced: kind 0 the time dialog
 * (TimeSlider: value, min, max are times), kind 1 the date dialog (DateRangeField: dates).
 */
public final class FieldRecompose implements Function2 {
    public final Object value;
    public final Object min;
    public final Object max;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public FieldRecompose(Object value, Object min, Object max, Function1 onConfirm, Function0 onDismiss, int changed, byte kind) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Computed once before the branch, so both dialogs receive the same flags with the force
        // bit set.
        int forced = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 goes to the date dialog. The casts throw ClassCastException if a
        // kind 0 instance holds dates or a kind 1 instance holds times.
        if (this.kind == 0) {
            TimeRangeUtils.TimeSlider((LocalTime) this.value, (LocalTime) this.min, (LocalTime) this.max, this.onConfirm, this.onDismiss, (Composer) composer, forced);
        } else {
            TimeRangeUtils.DateRangeField((LocalDate) this.value, (LocalDate) this.min, (LocalDate) this.max, this.onConfirm, this.onDismiss, (Composer) composer, forced);
        }
        return Unit.INSTANCE;
    }
}
