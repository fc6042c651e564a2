package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The confirm button of a component's target editor (DeviceStatusContent kind 1): hands the typed
 * target, when it is a number, to onConfirm, then closes with onDismiss.
 */
public final class DeviceActionCallback implements Function0 {
    public final TextFieldState field;
    public final Function1 onConfirm;
    public final Function0 onDismiss;

    public DeviceActionCallback(TextFieldState field, Function1 onConfirm, Function0 onDismiss) {
        this.field = field;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        Integer value = StringsKt.toIntOrNull(this.field.getText().toString());
        if (value != null) {
            this.onConfirm.invoke(value);
        }
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
