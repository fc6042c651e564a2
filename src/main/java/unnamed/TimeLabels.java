package unnamed;

import java.util.Locale;
import kotlinx.datetime.LocalTime;

/**
 * Text of a time cell of the feedback date-range picker (FeedbackScreenContent body 0). The picker
 * works in whole minutes (TimeRangeUtils.normalize, TimeSlider), so a time shows as hours and
 * minutes, 09:05.
 */
public abstract class TimeLabels {
    public static final String hourMinute(LocalTime time) {
        return String.format(Locale.ROOT, "%02d:%02d", time.getHour(), time.getMinute());
    }
}
