package unnamed;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Save half of the time dialog's state saver in TimeRangeUtils.TimeSlider (material3's
 * TimePickerStateImpl saver, inlined): hour, minute and the 24-hour flag.
 */
public final class TimeSaveLambda implements Function2 {
    public final byte kind;

    public TimeSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        ((SaverScope) scope).getClass();
        TimePickerState state = (TimePickerState) value;
        return CollectionsKt.listOf(new Object[]{state.getHour(), state.getMinute(), state.is24hour()});
    }
}
