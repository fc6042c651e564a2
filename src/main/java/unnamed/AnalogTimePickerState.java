/*
 * Wraps a material3 TimePickerState and passes hour, minute, selection and 24-hour calls through
 * to it. It adds the dial's hand Animatable, a snapshot-backed diameter in Dp and a MutatorMutex.
 * Hour 0 and minute 0 both give −π/2, and each hour or minute adds a fixed step. normalize and
 * endValueForAnimation supply the angle arithmetic for moving the hand.
 */
package unnamed;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.Ref;
import androidx.compose.material3.TimePickerState;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
/**
 * Caches the dial's hour and minute angles in radians, derived from the wheel's hour and
 * minute values.
 */
public final class AnalogTimePickerState extends TimePickerStateBridge {
    public final TimePickerState state;
    public final Ref userOverride;
    public float hourAngle;
    public float minuteAngle;
    public androidx.compose.animation.core.Animatable anim;
    public final MutableState currentDiameter;
    public final MutatorMutex mutex;

    public AnalogTimePickerState(TimePickerState state, Ref userOverride) {
        super(state);
        this.state = state;
        this.userOverride = userOverride;
        currentDiameter = SnapshotStateKt.mutableStateOf(LayoutCalls.dp(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        // Each hour is 2π/12 radians, offset by −π/2. Hour 15 becomes 3 and gives 3·π/6 − π/2 = 0,
        // while hour 0 or 12 gives −π/2.
        hourAngle = (state.getHour() % 12) * 0.5235988f - 1.5707964f;
        // Each minute is 2π/60 radians with the same offset, so minute 15 gives 0 and minute 45
        // gives π.
        minuteAngle = state.getMinute() * 0.10471976f - 1.5707964f;
        // The hand animation starts at the hour angle, with 0.01 radians as its visibility
        // threshold.
        anim = AnimatableKt.Animatable(hourAngle, 0.01f);
        mutex = new MutatorMutex();
    }

    /**
     * Maps any angle into [0, 2π). The remainder keeps the sign of angle, so −π/2 becomes −π/2 +
     * 2π ≈ 4.712.
     */
    public static float normalize(float angle) {
        double normalized = angle % 6.283185307179586;
        if (normalized < 0.0) {
            normalized += 6.283185307179586;
        }
        return (float) normalized;
    }

    @Override
    public final int getMinute() {
        return state.getMinute();
    }

    @Override
    public final int getHour() {
        return state.getHour();
    }

    @Override
    public final void setHour(int value) {
        hourAngle = (value % 12) * 0.5235988f - 1.5707964f;
        TimePickerState state = this.state;
        state.setHour(value);
        // The animatable is rebuilt at the new hour angle only when the wheel's selection is 0 (hour); otherwise the
        // running animation keeps its value.
        if (TimePickerStateBridge.selectionOf(state) == 0) {
            anim = AnimatableKt.Animatable(hourAngle, 0.01f);
        }
    }

    @Override
    public final void setSelectionValue(int value) {
        TimePickerStateBridge.setSelection(state, value);
    }

    @Override
    public final int getSelectionValue() {
        return TimePickerStateBridge.selectionOf(state);
    }

    @Override
    public final boolean is24hour() {
        return state.is24hour();
    }

    /**
     * Returns the angle equal to targetAngle modulo 2π that lies nearest the current animated
     * value, so the hand turns by at most π. With current 0.1 and target 6.2, delta −6.1 is raised
     * to about 0.183 and the result is about −0.083.
     */
    public final float endValueForAnimation(float targetAngle) {
        float delta = ((Number) anim.getValue()).floatValue() - targetAngle;
        while (delta > 3.1415927f) {
            delta -= 6.2831855f;
        }
        while (delta <= -3.1415927f) {
            delta += 6.2831855f;
        }
        return ((Number) anim.getValue()).floatValue() - delta;
    }

    public final float getCurrentDiameter() {
        return ((Dp) currentDiameter.getValue()).getValue();
    }
}
