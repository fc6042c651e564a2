package unnamed;

/**
 * Matches an instant whose calendar date, in the zone given by zoneSource, falls within the range
 * from startDate to endDate.
 */
public final class DateRangePredicate implements TimestampPredicate {
    public final ZoneSource zoneSource;
    public final DateValue startDate;
    public final DateValue endDate;

    public DateRangePredicate(ZoneSource zoneSource, DateValue startDate, DateValue endDate) {
        this.zoneSource = zoneSource;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean contains2(long epochMillis) {
        ZoneConstants zoneConstants = ZoneConstants.z;
        DateValue date = DateBuilder.B(DateMath.n(epochMillis), this.zoneSource).a();
        DateValue dateValue = this.startDate;
        DateValue dateValue2 = this.endDate;
        return new DateRange(dateValue, dateValue2).contains(date);
    }
}
