package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.LocalTime;

/**
 * The time dialog's confirm in TimeRangeUtils.TimeSlider (kind 0): the picked time becomes the start
 * time when the start is being edited, else the end time, and the dialog closes (no field edited).
 */
public final class TimeSelectionHandler implements Function1 {
    public final byte kind;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState selectedField;
    public final boolean editingStart;

    public TimeSelectionHandler(byte kind, MutableState startTime, MutableState endTime, MutableState selectedField, boolean editingStart) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selectedField = selectedField;
        this.editingStart = editingStart;
    }

    @Override
    public final Object invoke(Object value) {
        LocalTime picked = (LocalTime) value;
        picked.getClass();
        if (this.editingStart) {
            this.startTime.setValue(picked);
        } else {
            this.endTime.setValue(picked);
        }
        this.selectedField.setValue(null);
        return Unit.INSTANCE;
    }
}
