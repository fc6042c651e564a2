/*
 * Compose calls this as the restart block of TimeRangeUtils.TimeRangePicker, re-invoking the
 * picker with the captured observable, insets and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TimeRangeUtils.TimeRangePicker (kind 0): runs it again with its arguments, forced. */
public final class PickerRecompose implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function2 observable;
    public final Function0 insets;

    public PickerRecompose(byte kind, int changed, Function2 observable, Function0 insets) {
        this.kind = kind;
        this.changed = changed;
        this.observable = observable;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Setting bit 0 of the captured flags forces the picker to recompose rather than skip.
        TimeRangeUtils.TimeRangePicker(this.observable, this.insets, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
