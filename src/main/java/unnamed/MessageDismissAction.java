package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses a message shown while its holder is not blank, chosen by kind: kind 24
 * (ModelViews.PrintConfigSelector's message dialog) clears the holder, which hides the dialog.
 */
public final class MessageDismissAction implements Function0 {
    public final byte kind;
    public final MutableState message;

    public MessageDismissAction(MutableState message, byte kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.message.setValue("");
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
