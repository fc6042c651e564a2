package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kind 21) or closes (kind 22) CommentsSection's comment dialog by setting its flag. */
public final class DialogStateToggle implements Function0 {
    public final MutableState dialogState;
    public final byte kind;

    public DialogStateToggle(MutableState dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(this.kind == 21 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
