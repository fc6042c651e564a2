package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss of a dialog shown while a state holds a value (NotificationComponents: kind 18 the web
 * page, 19 the image preview, 20 the reply sheet): sets the state back to null.
 */
public final class ClearStateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClearStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
