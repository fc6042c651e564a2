@file:OptIn(ExperimentalMaterial3Api::class, kotlin.time.ExperimentalTime::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.qiditech.maker.R
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/*
 * The pieces of the add-log time-range picker (TimeRangeUtils, AddLogRangeContent) that material3
 * inlined into the app (rememberDatePickerState's saver and factory, DatePickerDialog's slots) and
 * the R8-merged lambdas it hands to them. The bodies of the merged lambdas are not in the first
 * commit; they are written from what TimeRangeUtils hands them.
 */

/**
 * Save half of the date dialog's state saver (material3's DatePickerStateImpl saver, inlined in
 * TimeRangeUtils.DateRangeField): selected date, displayed month, year range and display mode.
 */
class SaveStateLambda(@JvmField val kind: Byte) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val state = value as DatePickerState
        return listOf(state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last, state.displayMode.value)
    }
}

/** Restore half of the date dialog's state saver: the state again, on the dialog's [selectableDates] and [locale]. */
class RestoreStateLambda(
    @JvmField val selectableDates: SelectableDates,
    @JvmField val locale: Locale,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val saved = value as List<*>
        return DatePickerState(
            locale, saved[0] as Long?, saved[1] as Long?, IntRange(saved[2] as Int, saved[3] as Int),
            DisplayMode(saved[4] as Int), selectableDates,
        )
    }
}

/**
 * First value of the date dialog's saveable state (rememberDatePickerState's factory, inlined): a
 * picker on [initialSelectedDateMillis] showing [initialDisplayedMonthMillis]'s month, in calendar
 * (not input) mode.
 */
class PickerStateFactory(
    @JvmField val initialSelectedDateMillis: Long?,
    @JvmField val initialDisplayedMonthMillis: Long?,
    @JvmField val yearRange: IntRange,
    @JvmField val selectableDates: SelectableDates,
    @JvmField val locale: Locale,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = DatePickerState(
        locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, DisplayMode.Picker, selectableDates,
    )
}

/** material3's DatePickerDialog (mangled: it takes a Dp) for TimeRangeUtils; null slots take its defaults. */
object PickerDialogs {
    @JvmStatic
    fun show(
        onDismissRequest: Function0<Unit>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, shape: Shape?,
        colors: DatePickerColors?, properties: DialogProperties?, content: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        DatePickerDialog(
            onDismissRequest, composableOf<@Composable () -> Unit>(confirmButton), modifier ?: Modifier,
            composableOf<(@Composable () -> Unit)?>(dismissButton), shape ?: DatePickerDefaults.shape,
            DatePickerDefaults.TonalElevation, colors ?: DatePickerDefaults.colors(),
            properties ?: DialogProperties(usePlatformDefaultWidth = false),
            composableOf<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

/** The date dialog's content (TimeRangeUtils.DateRangeField): the calendar of [state]. */
class DatePickerBody(@JvmField val state: Any) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        DatePicker(state as DatePickerState)
    }
}

/** The labels of the range picker's dialog buttons (the first commit's ButtonLabel.CONTENT and IconButtonContent.icon). */
object DialogButtonLabels {
    @JvmField val CANCEL: (RowScope, Composer, Int) -> Unit = ButtonText(R.string.cancel)
    @JvmField val CONFIRM: (RowScope, Composer, Int) -> Unit = ButtonText(R.string.confirm)

    private class ButtonText(val text: Int) : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
            Text(stringResource(text))
        }
    }
}

/**
 * The time dialog's content (TimeRangeUtils.TimeSlider, kind 0): the clock of [state] with Cancel
 * ([onDismiss]) and Confirm, which hands [picked] to [onConfirm] and is enabled only while the
 * picked time lies within the field's limits ([inRange]).
 */
class TimeDialogContent(
    @JvmField val appColors: AppColors,
    @JvmField val state: TimePickerState,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val onConfirm: Function1<Any?, Any?>,
    @JvmField val picked: LocalTime,
    @JvmField val inRange: Boolean,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color(appColors.surface.toULong())) {
            Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                TimePicker(state)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) }
                    TextButton(onClick = { onConfirm.invoke(picked) }, enabled = inRange) { Text(stringResource(R.string.confirm)) }
                }
            }
        }
    }
}

/**
 * The range page's confirm (AddLogRangeContent): the chosen start and end (date and time, kept
 * within the window from [lowerBound] to [upperBound]) as epoch milliseconds in [zone], handed to
 * [onConfirm].
 */
class DateRangeConfirmAction(
    @JvmField val lowerBound: LocalDateTime,
    @JvmField val upperBound: LocalDateTime,
    @JvmField val zone: TimeZone,
    @JvmField val onConfirm: Function2<Any?, Any?, Any?>,
    @JvmField val startTimeState: MutableState<Any?>,
    @JvmField val startDateState: MutableState<Any?>,
    @JvmField val endDateState: MutableState<Any?>,
    @JvmField val endTimeState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val start = LocalDateTime(startDateState.value as LocalDate, startTimeState.value as LocalTime).coerceIn(lowerBound, upperBound)
        val end = LocalDateTime(endDateState.value as LocalDate, endTimeState.value as LocalTime).coerceIn(lowerBound, upperBound)
        onConfirm.invoke(start.toInstant(zone).toEpochMilliseconds(), end.toInstant(zone).toEpochMilliseconds())
    }
}

/**
 * The printer log chosen on the add-log pages, sent under add_log_result_event (UiContentLambda
 * case 21, now AddLogResult): the time range from [startMillis] to [endMillis] (epoch milliseconds)
 * of the printer [id] (its serial number).
 */
data class LogEntry(@JvmField val startMillis: Long, @JvmField val endMillis: Long, @JvmField val id: String)
