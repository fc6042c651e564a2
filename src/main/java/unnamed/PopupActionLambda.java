package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A model popup row's click (R8's lm5; kind 0 collect, 1 dislike the model, 2 dislike the
 * author): runs the row's action, then closes the popup.
 */
public final class PopupActionLambda implements Function0 {
    public final Function0 onDismiss;
    public final Function0 action;
    public final byte kind;

    public PopupActionLambda(Function0 onDismiss, Function0 action, byte kind) {
        this.onDismiss = onDismiss;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
