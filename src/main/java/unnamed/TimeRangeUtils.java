/*
 * Compose screen for picking a start and end date-time no earlier than seven days before now and
 * no later than now. TimeRangePicker remembers now, both bounds and five state holders (one per
 * date or time field, plus the field being edited) and hands them to a scaffold. When a field is
 * selected, it opens DateRangeField or TimeSlider with limits derived from the other endpoint and
 * the bounds. maxTimeFor and minTimeFor compute those time limits at minute resolution, coerceTime
 * clamps a time into them, and normalize truncates bounds to whole minutes so that comparisons
 * with picker times line up.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.BaseDatePickerStateImpl;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;

import java.util.Locale;
import kotlin.time.Clock;
import kotlin.time.Instant;
import kotlinx.datetime.FixedOffsetTimeZone;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public abstract class TimeRangeUtils {
    /**
     * Earliest time of day, used when no bound or other endpoint narrows the range; maxTimeFor
     * falls back to it, and minTimeFor returns it when the minute before the other endpoint would
     * be negative.
     */
    public static final LocalTime midnight = new LocalTime(0, 0, 0, 0);
    /**
     * Last whole minute of the day and the widest upper limit; its seconds stay zero so it
     * compares cleanly with picker times built from hour and minute. minTimeFor returns it by
     * default, and maxTimeFor caps one-minute-later results at it.
     */
    public static final LocalTime endOfDay = new LocalTime(23, 59, 0, 0);

    /**
     * (dirty & 0x13) != 18 is false only when bit 0 is clear and both arguments took the 2 and 16
     * flags. Then the body is skipped through composer.skipToGroupEnd().
     */
    public static final void TimeRangePicker(Function2 observable, Function0 insets, Composer composer, int changed) {
        composer.startRestartGroup(-496823079);
        int dirty = changed | (composer.changedInstance(observable) ? 4 : 2) | (composer.changedInstance(insets) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Theme colors read from the composition local and handed to the range content below.
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            FixedOffsetTimeZone utc = TimeZone.Companion.getUTC();
            // The system zone, not UTC, turns now into the local bounds, so the seven-day window
            // follows the device's wall clock.
            TimeZone zone = TimeZone.Companion.currentSystemDefault();
            // Each value below is built only when the composer returns Composer.Companion.getEmpty();
            // otherwise the returned object is reused. So now, and both bounds derived from it,
            // are captured once.
            Object nowValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nowValue == empty) {
                nowValue = Clock.System.INSTANCE.now();
                composer.updateRememberedValue(nowValue);
            }
            Instant now = (Instant) nowValue;
            Object upperValue = composer.rememberedValue();
            if (upperValue == empty) {
                // Upper bound: now as local date-time truncated to the minute, so 14:05:37 today
                // becomes 14:05:00 today.
                upperValue = normalize(TimeZoneKt.toLocalDateTime(now, zone));
                composer.updateRememberedValue(upperValue);
            }
            LocalDateTime upperBound = (LocalDateTime) upperValue;
            // The earliest selectable moment lies seven days before now.
            Object lowerValue = composer.rememberedValue();
            if (lowerValue == empty) {
                Instant.Companion defaultInstant = Instant.Companion;
                long epochSeconds = now.getEpochSeconds();
                Duration.Companion durationCompanion = Duration.Companion;
                // Seven days is 604800 seconds. Subtracting it from now's epoch seconds drops the
                // sub-second part, and normalize then drops the seconds, so a now of 14:05:37
                // gives 14:05 seven days earlier when no offset change falls in between.
                lowerValue = normalize(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(
                        epochSeconds - TimeRangeCalls.toLong(TimeRangeCalls.of(7, DurationUnit.DAYS), DurationUnit.SECONDS), 0L), zone));
                composer.updateRememberedValue(lowerValue);
            }
            LocalDateTime lowerBound = (LocalDateTime) lowerValue;
            Object startDateValue = composer.rememberedValue();
            if (startDateValue == empty) {
                // The start fields open at the lower bound and the end fields at the upper bound,
                // so the initial range spans the whole seven days.
                startDateValue = SnapshotStateKt.mutableStateOf(lowerBound.getDate(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(startDateValue);
            }
            MutableState startDateState = (MutableState) startDateValue;
            Object startTimeValue = composer.rememberedValue();
            if (startTimeValue == empty) {
                startTimeValue = SnapshotStateKt.mutableStateOf(lowerBound.getTime(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(startTimeValue);
            }
            MutableState startTimeState = (MutableState) startTimeValue;
            Object endDateValue = composer.rememberedValue();
            if (endDateValue == empty) {
                endDateValue = SnapshotStateKt.mutableStateOf(upperBound.getDate(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(endDateValue);
            }
            MutableState endDateState = (MutableState) endDateValue;
            Object endTimeValue = composer.rememberedValue();
            if (endTimeValue == empty) {
                endTimeValue = SnapshotStateKt.mutableStateOf(upperBound.getTime(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(endTimeValue);
            }
            MutableState endTimeState = (MutableState) endTimeValue;
            Object selectedFieldValue = composer.rememberedValue();
            if (selectedFieldValue == empty) {
                // Holds the RangeField being edited; null means no dialog is shown.
                selectedFieldValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedFieldValue);
            }
            MutableState selectedFieldState = (MutableState) selectedFieldValue;
            // Scaffold with a top bar built from insets and a content lambda that receives every
            // state holder, both bounds, the zone and observable; which dialog appears below is
            // decided by selectedFieldState alone.
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1981934955, true, new AddLogTopBar(insets, (byte) 1), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1895136086, true, new AddLogRangeContent(colors, startDateState, selectedFieldState, startTimeState,
                            endDateState, endTimeState, lowerBound, upperBound, zone, observable), composer, 54),
                    composer, 805306416, 509);
            // Show the picker that belongs to the field currently being edited, if any.
            RangeField selected = (RangeField) selectedFieldState.getValue();
            int branch;
            if (selected == null) {
                branch = -1;
            } else {
                // Branch numbers come from the when-table indexed by the ordinal, not from the
                // ordinal itself.
                branch = RangeFieldWhenMappings.$EnumSwitchMapping$0[selected.ordinal()];
            }
            // Branches 1 and 2 open the date dialog and 3 and 4 the time dialog. -1 shows nothing,
            // and any other value ends in WhenBranches.noMatch.
            if (branch != -1) {
                if (branch != 1 && branch != 2) {
                    if (branch != 3 && branch != 4) {
                        // An empty replace group is opened and closed before WhenBranches.noMatch
                        // is called and the function returns.
                        composer.startReplaceGroup(-705442369);
                        composer.endReplaceGroup();
                        WhenBranches.noMatch();
                        return;
                    }
                    composer.startReplaceGroup(-392581374);
                    // In the time branch only StartTime counts as editing the start; the other
                    // time field reads and edits the end values.
                    boolean editingStart = (RangeField) selectedFieldState.getValue() == RangeField.StartTime;
                    LocalDate date;
                    if (editingStart) {
                        date = (LocalDate) startDateState.getValue();
                    } else {
                        date = (LocalDate) endDateState.getValue();
                    }
                    // maxTimeFor yields the earliest allowed time here. Editing the start, it is
                    // the lower bound's time on the lower bound's date, else midnight. Editing the
                    // end, it is one minute after the start time when both share a date (capped at
                    // 23:59), else midnight. Example: a start of 10:30 on the end's date gives
                    // 10:31.
                    LocalTime lower = editingStart
                            ? maxTimeFor(true, date, lowerBound, (LocalDate) endDateState.getValue(), (LocalTime) endTimeState.getValue())
                            : maxTimeFor(false, date, lowerBound, (LocalDate) startDateState.getValue(), (LocalTime) startTimeState.getValue());
                    // minTimeFor yields the latest allowed time. Editing the start, it is one
                    // minute before the end time when both share a date (midnight if the end is
                    // 00:00), else 23:59. Editing the end, it is the upper bound's time on its
                    // date, else 23:59. Example: an end of 10:30 on the start's date gives 10:29.
                    LocalTime upper = editingStart
                            ? minTimeFor(true, date, upperBound, (LocalDate) endDateState.getValue(), (LocalTime) endTimeState.getValue())
                            : minTimeFor(false, date, upperBound, (LocalDate) startDateState.getValue(), (LocalTime) startTimeState.getValue());
                    LocalTime current = editingStart ? (LocalTime) startTimeState.getValue() : (LocalTime) endTimeState.getValue();
                    // The handler captures editingStart, so it is rebuilt when the dialog switches
                    // between start and end; the states it also captures are remembered objects
                    // whose identity does not change.
                    boolean editingChanged = composer.changed(editingStart);
                    Object timeHandler = composer.rememberedValue();
                    if (editingChanged || timeHandler == empty) {
                        timeHandler = new TimeSelectionHandler((byte) 0, startTimeState, endTimeState, selectedFieldState, editingStart);
                        composer.updateRememberedValue(timeHandler);
                    }
                    Function1 onConfirm = (Function1) timeHandler;
                    Object dismissHandler = composer.rememberedValue();
                    if (dismissHandler == empty) {
                        // Dismiss callback built once and reused for both time fields; it captures
                        // only the selection state.
                        dismissHandler = new StateAction(selectedFieldState, (byte) 6);
                        composer.updateRememberedValue(dismissHandler);
                    }
                    // The dialog opens at current, which TimeSlider clamps into [lower, upper]
                    // before showing it.
                    TimeSlider(current, lower, upper, onConfirm, (Function0) dismissHandler, composer, 24576);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-393834828);
                    boolean editingStart = (RangeField) selectedFieldState.getValue() == RangeField.StartDate;
                    LocalDate current = editingStart ? (LocalDate) startDateState.getValue() : (LocalDate) endDateState.getValue();
                    // The date limits chain the fields: the start ranges from the lower bound's
                    // date to the chosen end date, and the end from the chosen start date to the
                    // upper bound's date, so this dialog offers no start date after the end date.
                    LocalDate minDate = editingStart ? lowerBound.getDate() : (LocalDate) startDateState.getValue();
                    LocalDate maxDate = editingStart ? (LocalDate) endDateState.getValue() : upperBound.getDate();
                    // Rebuilt when the edited field or either bound instance changes; the bounds
                    // are remembered once, so in practice the edited field decides.
                    boolean invalid = composer.changed(editingStart) | composer.changedInstance(lowerBound) | composer.changedInstance(upperBound);
                    Object dateHandler = composer.rememberedValue();
                    if (invalid || dateHandler == empty) {
                        // StateReducer receives both bounds and all four field states, not just
                        // the edited one.
                        dateHandler = new StateReducer(editingStart, lowerBound, upperBound, startDateState, startTimeState,
                                endDateState, endTimeState, selectedFieldState);
                        composer.updateRememberedValue(dateHandler);
                    }
                    Function1 onConfirm = (Function1) dateHandler;
                    Object dismissHandler = composer.rememberedValue();
                    if (dismissHandler == empty) {
                        dismissHandler = new StateAction(selectedFieldState, (byte) 5);
                        composer.updateRememberedValue(dismissHandler);
                    }
                    DateRangeField(current, minDate, maxDate, onConfirm, (Function0) dismissHandler, composer, 24576);
                    composer.endReplaceGroup();
                }
            } else {
                // Nothing selected: an empty replace group keeps the group layout parallel to the
                // dialog branches.
                composer.startReplaceGroup(-391511161);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When Compose recomposes this scope alone, it runs PickerRecompose, which carries the
            // original changed flags and both arguments.
            scope.updateScope(new PickerRecompose((byte) 0, changed, observable, insets));
        }
    }

    public static final void DateRangeField(LocalDate selected, LocalDate minDate, LocalDate maxDate, Function1 onConfirm,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1409911465);
        int dirty = changed | (composer.changedInstance(selected) ? 4 : 2) | (composer.changedInstance(minDate) ? 32 : 16) | (composer.changedInstance(maxDate) ? 256 : 128)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // (dirty & 0x2493) != 9362 is false only when bit 0 is clear, the four compared arguments
        // took their unchanged flags 2, 16, 128 and 1024, and changed supplied bit 8192; onDismiss
        // itself is never compared here.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            FixedOffsetTimeZone utc = TimeZone.Companion.getUTC();
            // Both limits and the selection become the epoch milliseconds of their date's UTC
            // midnight, the form the Material date picker state works in.
            long minMillis = TimeRangeCalls.startOfDay(minDate, utc).toEpochMilliseconds();
            long maxMillis = TimeRangeCalls.startOfDay(maxDate, utc).toEpochMilliseconds();
            // coerceIn moves a selection outside the limits onto the nearest limit, so a selected
            // date before minDate opens on minDate; it throws IllegalArgumentException if minDate
            // is after maxDate.
            Long selectedMillis = RangesKt.coerceIn(TimeRangeCalls.startOfDay(selected, utc).toEpochMilliseconds(), minMillis, maxMillis);
            // One predicate serves both the picker state and the restore lambda, so restored and
            // fresh states accept the same dates.
            DateRangePredicate dateRangePredicate = new DateRangePredicate(utc, minDate, maxDate);
            IntRange yearSpan = DatePickerDefaults.INSTANCE.getYearRange();
            IntRange mode = DatePickerDefaults.INSTANCE.getYearRange();
            composer.startReplaceGroup(2088426481);
            // Only the first locale of the configuration is used for the picker state.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            composer.endReplaceGroup();
            Object[] inputs = new Object[0];
            // The Saver lets the picker state survive recreation; restoring rebuilds it with the
            // current predicate and locale.
            Saver saver = SaverKt.Saver(new SaveStateLambda((byte) 26), new RestoreStateLambda(dateRangePredicate, locale, (byte) 22));
            boolean invalid = composer.changed(selectedMillis) | composer.changed(selectedMillis) | composer.changedInstance(mode) | composer.changed(0)
                    | composer.changed(dateRangePredicate) | composer.changedInstance(locale);
            Object factory = composer.rememberedValue();
            if (invalid || factory == Composer.Companion.getEmpty()) {
                factory = new PickerStateFactory(selectedMillis, selectedMillis, mode, dateRangePredicate, locale, (byte) 4);
                composer.updateRememberedValue(factory);
            }
            // With an empty inputs array, rememberSaveable calls the factory only when it has no
            // remembered or restored state.
            BaseDatePickerStateImpl state = (BaseDatePickerStateImpl) RememberSaveableKt.<Object>rememberSaveable(inputs, saver, (Function0<Object>) factory, composer, 0);
            // Reapplied on every composition so the state enforces the current limits even when it
            // was restored or created for earlier ones.
            state.setSelectableDates(dateRangePredicate);
            // The confirm button gets the state, onConfirm and the UTC zone; onDismiss is passed
            // both as the dialog's dismiss callback and to the cancel button.
            PickerDialogs.show(onDismiss, ComposableLambdaKt.rememberComposableLambda(1819108539, true, new DateConfirmButton(state, onConfirm, utc), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1827265987, true, new DialogCancelButton(onDismiss), composer, 54), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1069619310, true, new DatePickerBody(state), composer, 54), composer, 100666422);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same FieldRecompose class serves TimeSlider; the two are told apart by the byte
            // argument.
            scope.updateScope(new FieldRecompose(selected, minDate, maxDate, onConfirm, onDismiss, changed, (byte) 1));
        }
    }

    public static final void LabelText(int changed, Function0 onClick, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(108104961);
        // Only text and modifier are compared; onClick's bit 128 can come only from changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Skips only when bit 0 is clear, text and modifier took their unchanged flags 2 and 16,
        // and changed supplied 128.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean dark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            long fontSize = TextUnits.sp(14);
            // The text uses a fixed ARGB color in dark theme and black otherwise, at 14 sp.
            long textColor = dark ? ColorKt.Color(4292861919L) : Colors.BLACK;
            TextStyle style = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // The border colors run the other way: black in dark theme and a fixed ARGB color in
            // light theme, 1 wide with square corners.
            Modifier bordered = Clickables.border(modifier, 1.0F, dark ? Colors.BLACK : ColorKt.Color(4293454056L), RectangleShapeKt.getRectangleShape());
            Object clickHandler = composer.rememberedValue();
            if (clickHandler == Composer.Companion.getEmpty()) {
                // Remembered on first composition and reused afterwards; it wraps the onClick
                // received then.
                clickHandler = new ClickHandler2(onClick, (byte) 1);
                composer.updateRememberedValue(clickHandler);
            }
            // Padding of 10 goes on after the border and click modifiers, so it lies inside the
            // bordered, clickable area; dirty & 0xe forwards the text's change flags.
            Texts.text(text, Paddings.padding(Clickables.clickable(bordered, false, null, (Function0) clickHandler, 15), 10.0F), 0L, null, 0L, null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelTextRecompose(text, modifier, onClick, changed));
        }
    }

    public static final void TimeSlider(LocalTime value, LocalTime min, LocalTime max, Function1 onConfirm, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-1665361913);
        int dirty = changed | (composer.changedInstance(value) ? 4 : 2) | (composer.changedInstance(min) ? 32 : 16) | (composer.changedInstance(max) ? 256 : 128)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // Same skip test as DateRangeField: value, min, max and onConfirm are compared, and
        // onDismiss's bit 8192 is taken from changed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The clock opens on value clamped into [min, max]; for example, value 09:00 with min
            // 10:31 opens at 10:31.
            LocalTime initial = coerceTime(value, min, max);
            int hour = initial.getHour();
            int minute = initial.getMinute();
            float size = TimeRangeCalls.minHeightForTimePicker();
            Object[] inputs = new Object[0];
            TimeSaveLambda saveLambda = new TimeSaveLambda((byte) 19);
            TimeRestoreLambda restoreLambda = new TimeRestoreLambda((byte) 23);
            Saver saver = SaverKt.Saver(saveLambda, restoreLambda);
            // The factory is rebuilt when the clamped hour or minute changes; rememberSaveable
            // still calls it only when it holds no stored or restored state.
            boolean invalid = composer.changed(hour) | composer.changed(minute);
            Object factory = composer.rememberedValue();
            if (invalid || factory == Composer.Companion.getEmpty()) {
                factory = new TimeStateFactory(hour, minute);
                composer.updateRememberedValue(factory);
            }
            TimePickerState state = (TimePickerState) RememberSaveableKt.<Object>rememberSaveable(inputs, saver, (Function0<Object>) factory, composer, 0);
            // Seconds and nanoseconds are zero, matching min and max, so the comparisons below are
            // exact to the minute.
            LocalTime picked = new LocalTime(state.getHour(), state.getMinute(), 0, 0);
            // The picked time is only accepted inside a non-empty [min, max] range.
            boolean inRange = min.compareTo(max) <= 0 && picked.compareTo(min) >= 0 && picked.compareTo(max) <= 0;
            // An empty range can reach here, for example a start of 12:00 on the upper bound's
            // date whose time is 12:00 gives min 12:01 and max 12:00, so inRange is false for
            // every pick; inRange goes to the dialog content together with the state and both
            // callbacks.
            AlertDialogKt.BasicAlertDialog(onDismiss, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2006422259, true, new TimeDialogContent(appColors, state, onDismiss, onConfirm, picked, inRange, (byte) 0), composer, 54),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldRecompose(value, min, max, onConfirm, onDismiss, changed, (byte) 0));
        }
    }

    /**
     * Latest time allowed for the edited field. Editing the start on the end's date, it is one
     * minute before the end: 10:30 gives 630 - 1 = 629, which is 10:29, while 00:00 gives -1 and
     * so midnight. Editing the end on the bound's date, it is the bound's time. In every other
     * case it is 23:59, and bound is ignored when editing the start.
     */
    public static final LocalTime minTimeFor(boolean editingStart, LocalDate date, LocalDateTime bound, LocalDate otherDate, LocalTime otherTime) {
        if (editingStart) {
            if (Intrinsics.areEqual(date, otherDate)) {
                int minutes = minutesOfDay(otherTime) - 1;
                Number number = minutes;
                LocalTime result = null;
                // A negative count has no time of day, so it is dropped and midnight is returned
                // instead.
                if (minutes < 0) {
                    number = null;
                }
                if (number != null) {
                    int intValue = number.intValue();
                    // Splits the minute count back into hour and minute: 629 / 60 = 10 and 629 %
                    // 60 = 29.
                    result = new LocalTime(intValue / 60, intValue % 60, 0, 0);
                }
                if (result == null) {
                    return midnight;
                }
                return result;
            }
        } else if (Intrinsics.areEqual(date, bound.getDate())) {
            return bound.getTime();
        }
        return endOfDay;
    }

    /**
     * Earliest time allowed for the edited field. Editing the start on the bound's date, it is the
     * bound's time. Editing the end on the start's date, it is one minute after the start: 10:30
     * gives 631, which is 10:31, while 23:59 gives 1440, past 23:59's 1439, so 23:59 is returned.
     * In every other case it is midnight, and otherDate and otherTime are ignored when editing the
     * start.
     */
    public static final LocalTime maxTimeFor(boolean editingStart, LocalDate date, LocalDateTime bound, LocalDate otherDate, LocalTime otherTime) {
        if (editingStart) {
            if (Intrinsics.areEqual(date, bound.getDate())) {
                return bound.getTime();
            }
        } else if (Intrinsics.areEqual(date, otherDate)) {
            int minutes = minutesOfDay(otherTime) + 1;
            Number number = minutes;
            LocalTime latest = TimeRangeUtils.endOfDay;
            int latestMinutes = minutesOfDay(latest);
            LocalTime result = null;
            // Counts beyond the last minute of the day are dropped so the result does not pass
            // 23:59.
            if (minutes > latestMinutes) {
                number = null;
            }
            if (number != null) {
                int intValue = number.intValue();
                result = new LocalTime(intValue / 60, intValue % 60, 0, 0);
            }
            if (result == null) {
                return latest;
            }
            return result;
        }
        return midnight;
    }

    /**
     * Clamps value into [min, max]. For an ordinary range, a value below min gives min, one above
     * max gives max, and anything else gives value. For an empty range (min after max) no
     * exception is thrown: values at or above min give max and others give min. For example, with
     * min 12:00 and max 11:00, value 13:00 gives 11:00 and value 09:00 gives 12:00.
     */
    public static final LocalTime coerceTime(LocalTime value, LocalTime min, LocalTime max) {
        if (min.compareTo(max) <= 0) {
            if (min.compareTo(max) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                        + " is less than minimum " + min + ".");
            }
            if (value.compareTo(min) >= 0) {
                if (value.compareTo(max) > 0) {
                    return max;
                }
                return value;
            }
        } else if (value.compareTo(min) >= 0) {
            return max;
        }
        return min;
    }

    /**
     * Minutes since midnight, from 0 to 1439; for example, 10:30 gives 630.
     */
    public static final int minutesOfDay(LocalTime time) {
        int n2 = time.getHour() * 60;
        return time.getMinute() + n2;
    }

    // Drops the seconds and nanoseconds of the time part.
    public static final LocalDateTime normalize(LocalDateTime dateTime) {
        Object dateTimeCompanion = LocalDateTime.Companion;
        LocalDate date = dateTime.getDate();
        LocalTime time = dateTime.getTime();
        Object timeCompanion = LocalTime.Companion;
        int hour = time.getHour();
        int minute = time.getMinute();
        LocalTime truncated = new LocalTime(hour, minute, 0, 0);
        // Example: 14:05:37.2 becomes 14:05:00 on the same date, so bounds compare equal to picker
        // times of the same minute.
        return new LocalDateTime(date, truncated);
    }
}
