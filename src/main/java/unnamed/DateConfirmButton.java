/*
 * A composable lambda for the date dialog's confirm button. Each run either skips, when the
 * composer reports nothing changed, or remembers a click handler tied to the picker state, time
 * zone and callback. It then renders a TextButton with the shared confirm label.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.datetime.TimeZone;

/**
 * The date dialog's confirm button (UiContentLambda kind 4, moved out): "confirm", handing the
 * picked day to onConfirm (SwitchTask kind 0).
 */
public final class DateConfirmButton implements Function2 {
    public final DatePickerState state;
    public final Function1 onConfirm;
    public final TimeZone zone;

    /**
     * state arrives as Object and is cast here, so any other type fails at construction.
     */
    public DateConfirmButton(Object state, Function1 onConfirm, TimeZone zone) {
        this.state = (DatePickerState) state;
        this.onConfirm = onConfirm;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        DatePickerState state = this.state;
        Function1 onConfirm = this.onConfirm;
        TimeZone zone = this.zone;
        Composer composer = (Composer)arg1;
        int changed = (Integer)arg2;
        // The body runs unless the low two bits equal 2, meaning no argument changed, and the
        // composer allows the skip. Bit 1 of changed forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // The non-short-circuit | runs all three checks every time, so none is skipped.
           boolean invalid = composer.changed(state) | composer.changed(onConfirm) | composer.changedInstance(zone);
           Object remembered = composer.rememberedValue();
           // A new SwitchTask is built on first composition, when the slot is Empty, or when any
           // of the three inputs changed. This keeps the handler from holding an old state, zone
           // or callback.
           if (invalid || remembered == Composer.Companion.getEmpty()) {
              remembered = new SwitchTask(state, zone, onConfirm, (byte) 0);
              composer.updateRememberedValue(remembered);
           }

           // The remembered SwitchTask becomes onClick and DialogButtonLabels.CONFIRM the content.
           // Every other parameter is passed as null or false.
           ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, (Function3) DialogButtonLabels.CONFIRM, composer, 805306368, 510);
        } else {
           // When skipped, the button from the previous composition is kept unchanged.
           composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
