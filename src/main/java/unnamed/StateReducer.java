/*
 * Handles a date picked for either the start or the end of a date-time range held in Compose
 * states. It stores the date, then clamps that end's time between bounds computed by
 * TimeRangeUtils. The bounds come from the new date, the fixed min and max limits, and the other
 * end's current date and time. Finally it clears pendingValue. The isStart flag, fixed at
 * construction, decides which end is written and which end is only read.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
public final class StateReducer implements Function1 {
   public final boolean isStart;
   public final LocalDateTime maxSpec;
   public final LocalDateTime minSpec;
   public final MutableState startDate;
   public final MutableState startTime;
   public final MutableState endDate;
   public final MutableState endTime;
   public final MutableState pendingValue;

   public StateReducer(boolean isStart, LocalDateTime maxSpec, LocalDateTime minSpec, MutableState startDate, MutableState startTime, MutableState endDate, MutableState endTime, MutableState pendingValue) {
      this.isStart = isStart;
      this.maxSpec = maxSpec;
      this.minSpec = minSpec;
      this.startDate = startDate;
      this.startTime = startTime;
      this.endDate = endDate;
      this.endTime = endTime;
      this.pendingValue = pendingValue;
   }

   @Override
   public final Object invoke(Object value) {
      LocalDate selection = (LocalDate)value;
      // A null selection throws NullPointerException before any state changes.
      selection.getClass();
      boolean isStart = this.isStart;
      LocalDateTime maxSpec = this.maxSpec;
      LocalDateTime minSpec = this.minSpec;
      MutableState startDate = this.startDate;
      MutableState startTime = this.startTime;
      MutableState endDate = this.endDate;
      MutableState endTime = this.endTime;
      if(isStart) {
         startDate.setValue(selection);
         LocalTime current = (LocalTime)startTime.getValue();
         // The bounds use the selection argument directly, together with the opposite end's stored
         // date and time.
         LocalTime max = TimeRangeUtils.maxTimeFor(true, selection, maxSpec, (LocalDate)endDate.getValue(), (LocalTime)endTime.getValue());
         LocalTime min = TimeRangeUtils.minTimeFor(true, selection, minSpec, (LocalDate)endDate.getValue(), (LocalTime)endTime.getValue());
         // Only this end's time is adjusted; the other end's date and time are read but never
         // written.
         startTime.setValue(TimeRangeUtils.coerceTime(current, max, min));
      } else {
         endDate.setValue(selection);
         LocalTime current = (LocalTime)endTime.getValue();
         LocalTime max = TimeRangeUtils.maxTimeFor(false, selection, maxSpec, (LocalDate)startDate.getValue(), (LocalTime)startTime.getValue());
         LocalTime min = TimeRangeUtils.minTimeFor(false, selection, minSpec, (LocalDate)startDate.getValue(), (LocalTime)startTime.getValue());
         endTime.setValue(TimeRangeUtils.coerceTime(current, max, min));
      }

      // pendingValue is cleared on both branches, after the date and time writes.
      pendingValue.setValue(null);
      return Unit.INSTANCE;
   }
}
