/*
 * Holds a date-time that is being assembled field by field, where any boxed field may still be
 * null. Every getter and setter forwards to one of two mutable parts, so the object keeps no field
 * values of its own. copy() gives the caller a separate snapshot to fill in without touching this
 * one.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;
import kotlinx.datetime.format.DateFieldContainer;
import kotlinx.datetime.format.DateTimeFieldContainer;
import kotlinx.datetime.format.IncompleteLocalDate;
import kotlinx.datetime.format.IncompleteLocalTime;
import kotlinx.datetime.format.IncompleteYearMonth;
import kotlinx.datetime.format.TimeFieldContainer;
import kotlinx.datetime.internal.DecimalFraction;
import kotlinx.datetime.internal.format.parser.Copyable;

/**
 * kotlinx-datetime's IncompleteLocalDateTime (bundled copy): each getter/setter pair of
 * DateFieldContainer and TimeFieldContainer reads or writes the same field of firstGroup (date, with
 * its year and month in getYearMonth()) or secondGroup (time).
 */
public final class IncompleteLocalDateTime implements DateTimeFieldContainer, DateFieldContainer, TimeFieldContainer, Copyable {
    /**
     * This is the reference passed to the two-argument constructor, so a caller that kept it sees
     * every date setter's change.
     */
    public final IncompleteLocalDate date;
    /**
     * Holds every time-of-day field, including the 24-hour hour, the 12-hour hour, the am/pm
     * marker and the fraction of a second.
     */
    public final IncompleteLocalTime time;

    /**
     * Builds new date and time parts that belong to this instance alone.
     */
    public IncompleteLocalDateTime() {
        this(new IncompleteLocalDate(), new IncompleteLocalTime());
    }

    @Override
    public final Integer getMinute() {
        return this.time.getMinute();
    }

    @Override
    public final Integer getHour() {
        return this.time.getHour();
    }

    /**
     * Writes the fraction straight to the time part. How it relates to the nanosecond field is
     * left to that part.
     */
    @Override
    public final void setFractionOfSecond(DecimalFraction sv) {
        this.time.setFractionOfSecond(sv);
    }

    @Override
    public final Object copy() {
        // Both groups and the nested i64 are rebuilt, so setters on the copy leave this instance's
        // fields unchanged.
        return new IncompleteLocalDateTime(new IncompleteLocalDate(new IncompleteYearMonth(this.date.getYearMonth().getYear(), this.date.getYearMonth().getMonthNumber()), this.date.getDay(), this.date.getDayOfWeek(), this.date.getDayOfYear()), new IncompleteLocalTime(this.time.getHour(), this.time.getHourOfAmPm(), this.time.getAmPm(), this.time.getMinute(), this.time.getSecond(), this.time.getNanosecond()));
    }

    @Override
    public final AmPmMarker getAmPm() {
        return this.time.getAmPm();
    }

    /**
     * The 12-hour hour and the am/pm marker are stored apart from the 24-hour hour, and this class
     * does nothing to keep them in agreement.
     */
    @Override
    public final void setHourOfAmPm(Integer value) {
        this.time.setHourOfAmPm(value);
    }

    @Override
    public final void setNanosecond(Integer value) {
        this.time.setNanosecond(value);
    }

    /**
     * Month and year live in the date's year-month part, which is fetched through getYearMonth()
     * on every call rather than held here.
     */
    @Override
    public final void setMonthNumber(Integer value) {
        this.date.getYearMonth().setMonthNumber(value);
    }

    @Override
    public final void setMinute(Integer value) {
        this.time.setMinute(value);
    }

    @Override
    public final Integer getYear() {
        return this.date.getYearMonth().getYear();
    }

    /**
     * Day of week and day of year are kept beside the day of month, and nothing here checks them
     * against each other.
     */
    @Override
    public final Integer getDayOfWeek() {
        return this.date.getDayOfWeek();
    }

    @Override
    public final DecimalFraction getFractionOfSecond() {
        return this.time.getFractionOfSecond();
    }

    @Override
    public final Integer getNanosecond() {
        return this.time.getNanosecond();
    }

    @Override
    public final Integer getHourOfAmPm() {
        return this.time.getHourOfAmPm();
    }

    @Override
    public final Integer getDay() {
        return this.date.getDay();
    }

    @Override
    public final void setDay(Integer value) {
        this.date.setDay(value);
    }

    @Override
    public final void setAmPm(AmPmMarker value) {
        this.time.setAmPm(value);
    }

    @Override
    public final Integer getDayOfYear() {
        return this.date.getDayOfYear();
    }

    /**
     * A null value clears the year in the shared year-month part.
     */
    @Override
    public final void setYear(Integer value) {
        this.date.getYearMonth().setYear(value);
    }

    @Override
    public final Integer getMonthNumber() {
        return this.date.getYearMonth().getMonthNumber();
    }

    @Override
    public final void setDayOfWeek(Integer value) {
        this.date.setDayOfWeek(value);
    }

    @Override
    public final void setHour(Integer value) {
        this.time.setHour(value);
    }

    @Override
    public final Integer getSecond() {
        return this.time.getSecond();
    }

    @Override
    public final void setSecond(Integer value) {
        this.time.setSecond(value);
    }

    @Override
    public final void setDayOfYear(Integer value) {
        this.date.setDayOfYear(value);
    }

    /**
     * Stores both parts as given without copying them. Two instances built from the same parts
     * therefore share every field.
     */
    public IncompleteLocalDateTime(IncompleteLocalDate date, IncompleteLocalTime time) {
        this.date = date;
        this.time = time;
    }
}
