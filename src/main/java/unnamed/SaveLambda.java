package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The crop dialog's onDismissRequest (kind 0): back or a tap outside closes the screen through the
 * caller's callback, except while the crop is being saved.
 */
public final class SaveLambda implements Function0 {
    public final Function0 onDismiss;
    public final MutableState saving;
    public final byte kind;

    public SaveLambda(Function0 onDismiss, MutableState saving, byte kind) {
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!((Boolean) saving.getValue()).booleanValue()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
