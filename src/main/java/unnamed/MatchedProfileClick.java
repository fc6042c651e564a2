package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click over a one-argument callback and the value it is called with, chosen by kind: kind 1
 * (ModelViews.ModelConfigCard) opens the matched print profile by its name.
 */
public final class MatchedProfileClick implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final Object value;

    public MatchedProfileClick(Function1 callback, Object value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
