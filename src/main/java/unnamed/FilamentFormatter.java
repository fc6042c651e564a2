package unnamed;

import androidx.compose.material3.CalendarLocale_jvmKt;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.DateInputFormat;
import java.util.Locale;
import kotlin.ranges.IntRange;

public final class FilamentFormatter {

    public final IntRange temperatures;
    public final SelectableDates timeWindow;
    public final DateInputFormat material;
    public final DatePickerFormatter dateFormatter;
    public final String nullFormat;
    public final String tempFormat;
    public final String timeFormat;

    public FilamentFormatter(
            IntRange temperatures,
            SelectableDates timeWindow,
            DateInputFormat material,
            DatePickerFormatter dateFormatter,
            String nullFormat,
            String tempFormat,
            String timeFormat) {
        this.temperatures = temperatures;
        this.timeWindow = timeWindow;
        this.material = material;
        this.dateFormatter = dateFormatter;
        this.nullFormat = nullFormat;
        this.tempFormat = tempFormat;
        this.timeFormat = timeFormat;
    }

    /**
     * Validates a typed date (material3's DateInputValidator). Checks run in a fixed order: a
     * missing date first, then the year range, then the selectable dates. Only the first failing
     * check is reported, so a date that fails both later checks shows only the year message. Both formatted numbers follow the given locale.
     */
    public final String formatSummary(CalendarDate filament, Locale locale) {
        String result;
        if (filament == null) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            Object[] arguments = {material.getPatternWithDelimiters().toUpperCase(Locale.ROOT)};
            result = String.format(nullFormat, arguments);
        } else {
            long timestamp = filament.getUtcTimeMillis();
            int temperature = filament.getYear();
            boolean validTemperature = temperatures.contains(temperature);
            if (!validTemperature) {
                Object[] formatArgs = new Object[]{
                        CalendarLocale_jvmKt.toLocalString(temperatures.getFirst(), 1, 40, false, locale),
                        CalendarLocale_jvmKt.toLocalString(temperatures.getLast(), 1, 40, false, locale)};
                result = String.format(tempFormat, formatArgs);
            } else {
                boolean isInWindow = timeWindow.isSelectableDate(timestamp);
                if (!isInWindow) {
                    Long timestampMs = Long.valueOf(timestamp);
                    Object[] formatArgs = new Object[]{dateFormatter.formatDate(timestampMs, locale, false)};
                    result = String.format(timeFormat, formatArgs);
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
