@file:Suppress("INAPPLICABLE_JVM_NAME")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerDialogDefaults
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * kotlin.time / kotlinx-datetime calls of the date-range picker (TimeRangeUtils) for Java: Duration is
 * a value class and atStartOfDayIn takes a hidden overload marker, so neither is callable from Java;
 * nor is a Dp getter of material3.
 */
@OptIn(kotlin.time.ExperimentalTime::class, ExperimentalMaterial3Api::class)
object TimeRangeCalls {
    /** `value.toDuration(unit)`, boxed for Java. */
    @JvmStatic @JvmName("of")
    fun of(value: Int, unit: DurationUnit): Duration? = value.toDuration(unit)

    /** `duration.toLong(unit)`. */
    @JvmStatic @JvmName("toLong")
    fun toLong(duration: Duration?, unit: DurationUnit): Long = duration!!.toLong(unit)

    /** `date.atStartOfDayIn(zone)`. */
    @JvmStatic
    fun startOfDay(date: LocalDate, zone: TimeZone): Instant = date.atStartOfDayIn(zone)

    /** material3's TimePickerDialogDefaults.MinHeightForTimePicker, in dp (TimeRangeUtils.TimeSlider). */
    @JvmStatic
    fun minHeightForTimePicker(): Float = TimePickerDialogDefaults.MinHeightForTimePicker.value
}
