package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Applies a picked date to the start or the end of a range. It then brings the matching time
 * within the bounds allowed for that date.
 */
public final class StateReducer implements Function1 {
   public final boolean isStart;
   public final TimeRangeSpec maxSpec;
   public final TimeRangeSpec minSpec;
   public final Measurable2 startDate;
   public final Measurable2 startTime;
   public final Measurable2 endDate;
   public final Measurable2 endTime;
   public final Measurable2 pendingValue;

   public StateReducer(boolean isStart, TimeRangeSpec maxSpec, TimeRangeSpec minSpec, Measurable2 startDate, Measurable2 startTime, Measurable2 endDate, Measurable2 endTime, Measurable2 pendingValue) {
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
      DateSelection selection = (DateSelection)value;
      selection.getClass();
      boolean isStart = this.isStart;
      TimeRangeSpec maxSpec = this.maxSpec;
      TimeRangeSpec minSpec = this.minSpec;
      Measurable2 startDate = this.startDate;
      Measurable2 startTime = this.startTime;
      Measurable2 endDate = this.endDate;
      Measurable2 endTime = this.endTime;
      // isStart picks the side that changes. The other side's date and time are passed as the
      // limit to maxTimeFor and minTimeFor.
      if(isStart) {
         startDate.setValue(selection);
         TimeValue current = (TimeValue)startTime.getValue();
         TimeValue max = TimeRangeUtils.maxTimeFor(true, selection, maxSpec, (DateSelection)endDate.getValue(), (TimeValue)endTime.getValue());
         TimeValue min = TimeRangeUtils.minTimeFor(true, selection, minSpec, (DateSelection)endDate.getValue(), (TimeValue)endTime.getValue());
         // The time already chosen is kept only as far as coerceTime allows between max and min.
         // Arguments go as current, max, min.
         startTime.setValue(TimeRangeUtils.coerceTime(current, max, min));
      } else {
         endDate.setValue(selection);
         TimeValue current = (TimeValue)endTime.getValue();
         TimeValue max = TimeRangeUtils.maxTimeFor(false, selection, maxSpec, (DateSelection)startDate.getValue(), (TimeValue)startTime.getValue());
         TimeValue min = TimeRangeUtils.minTimeFor(false, selection, minSpec, (DateSelection)startDate.getValue(), (TimeValue)startTime.getValue());
         endTime.setValue(TimeRangeUtils.coerceTime(current, max, min));
      }

      // Clears pendingValue after every date change, on either side.
      pendingValue.setValue(null);
      return Unit.INSTANCE;
   }
}
