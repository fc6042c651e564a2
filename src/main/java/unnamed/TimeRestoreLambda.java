package unnamed;

import androidx.compose.material3.TimePickerKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restore half of TimeRangeUtils.TimeSlider's state saver: the time picker state from what TimeSaveLambda saved. */
public final class TimeRestoreLambda implements Function1 {
    public final byte kind;

    public TimeRestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List saved = (List) value;
        return TimePickerKt.TimePickerState((Integer) saved.get(0), (Integer) saved.get(1), (Boolean) saved.get(2));
    }
}
