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
public final class ConfigState implements DateTimeFieldContainer, DateFieldContainer, TimeFieldContainer, Copyable {
    public final IncompleteLocalDate firstGroup;
    public final IncompleteLocalTime secondGroup;

    public ConfigState() {
        this(new IncompleteLocalDate(), new IncompleteLocalTime());
    }

    @Override
    public final Integer getMinute() {
        return this.secondGroup.getMinute();
    }

    @Override
    public final Integer getHour() {
        return this.secondGroup.getHour();
    }

    @Override
    public final void setFractionOfSecond(DecimalFraction sv) {
        this.secondGroup.setFractionOfSecond(sv);
    }

    @Override
    public final Object copy() {
        // Both groups and the nested i64 are rebuilt, so setters on the copy leave this instance's
        // fields unchanged.
        return new ConfigState(new IncompleteLocalDate(new IncompleteYearMonth(this.firstGroup.getYearMonth().getYear(), this.firstGroup.getYearMonth().getMonthNumber()), this.firstGroup.getDay(), this.firstGroup.getDayOfWeek(), this.firstGroup.getDayOfYear()), new IncompleteLocalTime(this.secondGroup.getHour(), this.secondGroup.getHourOfAmPm(), this.secondGroup.getAmPm(), this.secondGroup.getMinute(), this.secondGroup.getSecond(), this.secondGroup.getNanosecond()));
    }

    @Override
    public final AmPmMarker getAmPm() {
        return this.secondGroup.getAmPm();
    }

    @Override
    public final void setHourOfAmPm(Integer value) {
        this.secondGroup.setHourOfAmPm(value);
    }

    @Override
    public final void setNanosecond(Integer value) {
        this.secondGroup.setNanosecond(value);
    }

    @Override
    public final void setMonthNumber(Integer value) {
        this.firstGroup.getYearMonth().setMonthNumber(value);
    }

    @Override
    public final void setMinute(Integer value) {
        this.secondGroup.setMinute(value);
    }

    @Override
    public final Integer getYear() {
        return this.firstGroup.getYearMonth().getYear();
    }

    @Override
    public final Integer getDayOfWeek() {
        return this.firstGroup.getDayOfWeek();
    }

    @Override
    public final DecimalFraction getFractionOfSecond() {
        return this.secondGroup.getFractionOfSecond();
    }

    @Override
    public final Integer getNanosecond() {
        return this.secondGroup.getNanosecond();
    }

    @Override
    public final Integer getHourOfAmPm() {
        return this.secondGroup.getHourOfAmPm();
    }

    @Override
    public final Integer getDay() {
        return this.firstGroup.getDay();
    }

    @Override
    public final void setDay(Integer value) {
        this.firstGroup.setDay(value);
    }

    @Override
    public final void setAmPm(AmPmMarker value) {
        this.secondGroup.setAmPm(value);
    }

    @Override
    public final Integer getDayOfYear() {
        return this.firstGroup.getDayOfYear();
    }

    @Override
    public final void setYear(Integer value) {
        this.firstGroup.getYearMonth().setYear(value);
    }

    @Override
    public final Integer getMonthNumber() {
        return this.firstGroup.getYearMonth().getMonthNumber();
    }

    @Override
    public final void setDayOfWeek(Integer value) {
        this.firstGroup.setDayOfWeek(value);
    }

    @Override
    public final void setHour(Integer value) {
        this.secondGroup.setHour(value);
    }

    @Override
    public final Integer getSecond() {
        return this.secondGroup.getSecond();
    }

    @Override
    public final void setSecond(Integer value) {
        this.secondGroup.setSecond(value);
    }

    @Override
    public final void setDayOfYear(Integer value) {
        this.firstGroup.setDayOfYear(value);
    }

    public ConfigState(IncompleteLocalDate firstGroup, IncompleteLocalTime secondGroup) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }
}
