package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of composition locals, by kind. Kind 13: RangeHelpers.sharedCache, which
 * holds nothing until a screen provides its parameters.
 */
public final class DefaultFactory implements Function0 {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
