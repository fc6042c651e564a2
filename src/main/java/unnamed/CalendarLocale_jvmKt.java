/*
 * Formats an int as a plain decimal string in a locale, caching one NumberFormat for each minimum
 * digit count and language tag.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class CalendarLocale_jvmKt {
    public static final WeakHashMap cachedFormatters = new WeakHashMap();

    public static String toLocalString(int i, Locale locale, int i2) {
        // Bit 0 of the mask asks for at least one digit, otherwise two are used, so 7 prints as
        // "07". Bit 3 drops the given locale in favour of the default.
        int i3 = (i2 & 1) != 0 ? 1 : 2;
        if ((i2 & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String key = i3 + ".40.false." + locale.toLanguageTag();
        WeakHashMap weakHashMap = cachedFormatters;
        Object obj = weakHashMap.get(key);
        if (obj == null) {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);
            // Grouping is turned off, so 12345 prints without separators.
            numberFormat.setGroupingUsed(false);
            numberFormat.setMinimumIntegerDigits(i3);
            numberFormat.setMaximumIntegerDigits(40);
            weakHashMap.put(key, numberFormat);
            obj = numberFormat;
        }
        NumberFormat numberFormat2 = (NumberFormat) obj;
        return numberFormat2.format(Integer.valueOf(i));
    }
}
