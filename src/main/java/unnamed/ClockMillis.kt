package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The wall clock in milliseconds, read in one place, and its formatting. */
object ClockMillis {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** [seconds] since the epoch formatted with [pattern], in UTC when [utc] is true, else in the device's zone. */
    @JvmStatic
    fun format(seconds: Long, pattern: String, utc: Boolean): String {
        val formatter = SimpleDateFormat(pattern, Locale.US)
        formatter.timeZone = if (utc) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
        return formatter.format(Date(seconds * 1000L))
    }

    /** A message time ([millis] since the epoch) as the message lists show it, in the device's zone. */
    @JvmStatic
    fun format(millis: Long): String = format(millis / 1000L, "yyyy-MM-dd HH:mm", false)
}
