package unnamed;

import androidx.compose.material3.CalendarLocale_jvmKt;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.DateInputFormat;
import java.util.Locale;
import kotlin.ranges.IntRange;

public final class DateInputValidator {

    public final IntRange yearRange;
    public final SelectableDates selectableDates;
    public final DateInputFormat dateInputFormat;
    public final DatePickerFormatter dateFormatter;
    public final String errorDatePattern;
    public final String errorDateOutOfYearRange;
    public final String errorInvalidNotAllowed;

    public DateInputValidator(
            IntRange yearRange,
            SelectableDates selectableDates,
            DateInputFormat dateInputFormat,
            DatePickerFormatter dateFormatter,
            String errorDatePattern,
            String errorDateOutOfYearRange,
            String errorInvalidNotAllowed) {
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.dateInputFormat = dateInputFormat;
        this.dateFormatter = dateFormatter;
        this.errorDatePattern = errorDatePattern;
        this.errorDateOutOfYearRange = errorDateOutOfYearRange;
        this.errorInvalidNotAllowed = errorInvalidNotAllowed;
    }

    /**
     * Validates a typed date (material3's DateInputValidator). Checks run in a fixed order: a
     * missing date first, then the year range, then the selectable dates. Only the first failing
     * check is reported, so a date that fails both later checks shows only the year message. Both formatted numbers follow the given locale.
     */
    public final String validate(CalendarDate filament, Locale locale) {
        String result;
        if (filament == null) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            Object[] arguments = {dateInputFormat.getPatternWithDelimiters().toUpperCase(Locale.ROOT)};
            result = String.format(errorDatePattern, arguments);
        } else {
            long timestamp = filament.getUtcTimeMillis();
            int temperature = filament.getYear();
            boolean validTemperature = yearRange.contains(temperature);
            if (!validTemperature) {
                Object[] formatArgs = new Object[]{
                        CalendarLocale_jvmKt.toLocalString(yearRange.getFirst(), 1, 40, false, locale),
                        CalendarLocale_jvmKt.toLocalString(yearRange.getLast(), 1, 40, false, locale)};
                result = String.format(errorDateOutOfYearRange, formatArgs);
            } else {
                boolean isInWindow = selectableDates.isSelectableDate(timestamp);
                if (!isInWindow) {
                    Long timestampMs = Long.valueOf(timestamp);
                    Object[] formatArgs = new Object[]{dateFormatter.formatDate(timestampMs, locale, false)};
                    result = String.format(errorInvalidNotAllowed, formatArgs);
                } else {
                    // The result is an empty string when the year is in range and the date is
                    // selectable.
                    result = "";
                }
            }
        }

        return result;
    }
}
