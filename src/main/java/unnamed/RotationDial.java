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
public final class RotationDial extends TimePickerStateBridge {
    public final TimePickerState wheel;
    public final Ref listener;
    public float hourAngle;
    public float minuteAngle;
    public androidx.compose.animation.core.Animatable animatable;
    public final MutableState angleLazy;
    public final MutatorMutex listeners;

    public RotationDial(TimePickerState wheel, Ref listener) {
        super(wheel);
        this.wheel = wheel;
        this.listener = listener;
        angleLazy = SnapshotStateKt.mutableStateOf(LayoutCalls.dp(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        // Each hour is π/6 rad (0.5235988) and the angle is offset by −π/2, so hour 3 gives 0 and
        // hour 0 or 12 gives −π/2.
        hourAngle = (wheel.getHour() % 12) * 0.5235988f - 1.5707964f;
        // Each minute is π/30 rad (0.10471976) with the same −π/2 offset, so minute 15 gives 0.
        minuteAngle = wheel.getMinute() * 0.10471976f - 1.5707964f;
        animatable = AnimatableKt.Animatable(hourAngle, 0.01f);
        listeners = new MutatorMutex();
    }

    public static float normalizeAngle(float angle) {
        // Java's % keeps the dividend's sign, so a negative angle lands in (−2π, 0) and is shifted
        // into [0, 2π); −π/2 becomes 3π/2.
        double normalized = angle % 6.283185307179586;
        if (normalized < 0.0) {
            normalized += 6.283185307179586;
        }
        return (float) normalized;
    }

    @Override
    public final int getMinute() {
        return wheel.getMinute();
    }

    @Override
    public final int getHour() {
        return wheel.getHour();
    }

    @Override
    public final void setHour(int value) {
        hourAngle = (value % 12) * 0.5235988f - 1.5707964f;
        TimePickerState wheel = this.wheel;
        wheel.setHour(value);
        // The animatable is rebuilt at the new hour angle only when the wheel's selection is 0 (hour); otherwise the
        // running animation keeps its value.
        if (TimePickerStateBridge.selectionOf(wheel) == 0) {
            animatable = AnimatableKt.Animatable(hourAngle, 0.01f);
        }
    }

    @Override
    public final void setSelectionValue(int value) {
        TimePickerStateBridge.setSelection(wheel, value);
    }

    @Override
    public final int getSelectionValue() {
        return TimePickerStateBridge.selectionOf(wheel);
    }

    @Override
    public final boolean is24hour() {
        return wheel.is24hour();
    }

    /**
     * Returns the target shifted by whole turns to lie within π of the animated value. For current
     * 0.1 and target 6.2, delta is −6.1, wraps to 0.18, giving −0.08.
     */
    public final float shortestAngleTo(float targetAngle) {
        float delta = ((Number) animatable.getValue()).floatValue() - targetAngle;
        while (delta > 3.1415927f) {
            delta -= 6.2831855f;
        }
        while (delta <= -3.1415927f) {
            delta += 6.2831855f;
        }
        return ((Number) animatable.getValue()).floatValue() - delta;
    }

    public final float getStartAngle() {
        return ((Dp) angleLazy.getValue()).getValue();
    }
}
