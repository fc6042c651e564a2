package unnamed;

import androidx.compose.material3.DatePickerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

/**
 * The date dialog's confirm click (SwitchTask case 0, moved out): the picked day of [source] (its
 * UTC-midnight millis read in [context], the dialog's zone) goes to [suspendFunc]; with no day
 * picked nothing happens.
 */
public final class DatePickedAction implements Function0 {
    public final DatePickerState source;
    public final Function1 suspendFunc;
    public final TimeZone context;

    public DatePickedAction(DatePickerState source, Function1 suspendFunc, TimeZone context) {
        this.source = source;
        this.suspendFunc = suspendFunc;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A null current value skips the callback entirely. The unit is returned either way.
        Number number = this.source.getSelectedDateMillis();
        if (number != null) {
            long rawValue = number.longValue();
            this.suspendFunc.invoke(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(rawValue), this.context).getDate());
        }
        return unit;
    }
}
