package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats [seconds] since the epoch with [pattern], in UTC when [utc] is true, else in the device's
 * zone. Belongs in ClockMillis (src/main) as a member next to now(); kept here as an extension until
 * it moves there.
 */
fun ClockMillis.format(seconds: Long, pattern: String, utc: Boolean): String {
    val formatter = SimpleDateFormat(pattern, Locale.US)
    formatter.timeZone = if (utc) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
    return formatter.format(Date(seconds * 1000L))
}
