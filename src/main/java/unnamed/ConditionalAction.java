/*
 * Runs one of two no-argument callbacks, picked at call time by the current value of a Compose
 * State, and always returns Unit. The flag is read again on every invoke, so a change to the State
 * takes effect on the next call without rebuilding the object.
 */
package unnamed;


import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ConditionalAction implements Function0 {
    public final byte kind;
    public final State flag;
    public final Function0 onTrue;
    public final Function0 onFalse;

    /**
     * kind is stored but does not change the outcome: every branch below runs the same test.
     */
    public ConditionalAction(State flag, Function0 onTrue, Function0 onFalse, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 onFalse = this.onFalse;
        Function0 onTrue = this.onTrue;
        State flag = this.flag;
        // Each case, including default, runs onTrue only when the State's value equals Boolean
        // true. Example: a value of false, null or any non-Boolean runs onFalse.
        switch (kind) {
            case 0:
                if (Intrinsics.areEqual(flag.getValue(), (Object) true)) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
            case 1:
                if (Intrinsics.areEqual(flag.getValue(), (Object) true)) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
            case 2:
                if (Intrinsics.areEqual(flag.getValue(), (Object) true)) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
            default:
                if (Intrinsics.areEqual(flag.getValue(), (Object) true)) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return unit;
        }
    }
}
