package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A message's delete request (NotificationComponents.MessageActions): keeps its id, which raises the delete confirmation. */
public final class PendingDeleteAction implements Function1 {
    public final MutableState pendingDeleteId;
    public final byte kind;

    public PendingDeleteAction(MutableState pendingDeleteId, byte kind) {
        this.pendingDeleteId = pendingDeleteId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        this.pendingDeleteId.setValue(id);
        return Unit.INSTANCE;
    }
}
