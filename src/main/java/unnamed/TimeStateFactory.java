package unnamed;

import androidx.compose.material3.TimePickerKt;
import kotlin.jvm.functions.Function0;

/**
 * First value of the time dialog's saveable state in TimeRangeUtils.TimeSlider: a 24-hour time picker
 * state on [hour]:[minute] (the range's cells show 24-hour times, TimeLabels.hourMinute).
 */
public final class TimeStateFactory implements Function0 {
    public final int hour;
    public final int minute;

    public TimeStateFactory(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final Object invoke() {
        return TimePickerKt.TimePickerState(this.hour, this.minute, true);
    }
}
