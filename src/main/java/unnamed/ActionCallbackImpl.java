/*
 * A callback that picks its behaviour by a kind byte; kind 1 only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default keyboard-action callback of ComposeTextDefaults.LinkText (kind 1): does nothing. */
public final class ActionCallbackImpl implements Function0<Unit> {
    public final byte kind;

    public ActionCallbackImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                return Unit.INSTANCE;
            default:
                // Any kind other than 1 fails with an AssertionError that carries the kind.
                throw new AssertionError(kind);
        }
    }
}
