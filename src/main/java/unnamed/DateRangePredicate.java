/*
 * Decides which dates a Compose date picker lets the user pick. A date is selectable when the
 * epoch-millisecond instant, converted to a calendar date in the given time zone, lies between
 * startDate and endDate, both ends included.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;
import kotlin.time.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateRange;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class DateRangePredicate implements SelectableDates {
    public final TimeZone zoneSource;
    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateRangePredicate(TimeZone zoneSource, LocalDate startDate, LocalDate endDate) {
        this.zoneSource = zoneSource;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean isSelectableDate(long epochMillis) {
        Instant.Companion instantCompanion = Instant.Companion;
        // The date is computed in zoneSource, so the same millisecond value can map to different
        // calendar dates in different zones.
        LocalDate date = TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(epochMillis), this.zoneSource).getDate();
        LocalDate dateValue = this.startDate;
        LocalDate dateValue2 = this.endDate;
        // LocalDateRange includes both ends. Example: a range from the 1st to the 10th accepts the
        // 1st and the 10th but not the 11th.
        return new LocalDateRange(dateValue, dateValue2).contains(date);
    }
}
