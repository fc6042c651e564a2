package unnamed;

import java.util.Locale;

public final class FilamentFormatter {

    public final TemperatureRange temperatures;
    public final TimeWindow timeWindow;
    public final Material material;
    public final DateFormatter dateFormatter;
    public final String nullFormat;
    public final String tempFormat;
    public final String timeFormat;

    public FilamentFormatter(
            TemperatureRange temperatures,
            TimeWindow timeWindow,
            Material material,
            DateFormatter dateFormatter,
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
     * Checks run in a fixed order: a missing filament first, then the temperature range, then the
     * time window. Only the first failing check is reported, so a filament that fails both later
     * checks shows only the temperature message. Both formatted numbers follow the given locale.
     */
    public final String formatSummary(Filament filament, Locale locale) {
        String result;
        if (filament == null) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            Object[] arguments = {material.name.toUpperCase(Locale.ROOT)};
            result = String.format(nullFormat, arguments);
        } else {
            long timestamp = filament.timestamp;
            int temperature = filament.temperature;
            boolean validTemperature = temperatures.isValidKind(temperature);
            if (!validTemperature) {
                Object[] formatArgs = new Object[]{
                        IntegerFormatCache.formatInteger(temperatures.min, locale, 7),
                        IntegerFormatCache.formatInteger(temperatures.max, locale, 7)};
                result = String.format(tempFormat, formatArgs);
            } else {
                boolean isInWindow = timeWindow.inWindow(timestamp);
                if (!isInWindow) {
                    Long timestampMs = Long.valueOf(timestamp);
                    Object[] formatArgs = new Object[]{dateFormatter.format(timestampMs, locale, false)};
                    result = String.format(timeFormat, formatArgs);
                } else {
                    // The result is an empty string when the temperature is valid and the
                    // timestamp falls inside the window.
                    result = "";
                }
            }
        }

        return result;
    }
}
