/*
 * Wraps a toggle call as a Function0. Invoking it sets target's enabled flag to the opposite of
 * the captured value and returns Unit. The kind byte picks a switch branch, but every branch,
 * default included, makes the same call, so kind has no effect on the result.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DeferredTaskRunner implements Function0 {
    public final byte kind;
    public final EnabledToggle target;
    public final boolean enabled;

    public DeferredTaskRunner(EnabledToggle enabledToggle, boolean z, byte b) {
        this.kind = b;
        this.target = enabledToggle;
        this.enabled = z;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.setEnabled(!this.enabled);
                return Unit.INSTANCE;
            case 1:
                this.target.setEnabled(!this.enabled);
                return Unit.INSTANCE;
            case 2:
                this.target.setEnabled(!this.enabled);
                return Unit.INSTANCE;
            default:
                this.target.setEnabled(!this.enabled);
                return Unit.INSTANCE;
        }
    }
}
