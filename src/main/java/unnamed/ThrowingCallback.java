/*
 * Provides one shared ObjectEncoder whose encode never returns normally and throws what
 * FailureHelper.asThrowable yields for the first argument. Loading the class also runs a nested
 * TypeChains sequence once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingCallback implements ObjectEncoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ChainElement> innerClass = ChainElement.class;
        Class<ChainElement> middleClass = ChainElement.class;
        // Runs inside out: seed 1 is bound to ChainElement and nested at 2, bound again and nested
        // at 3, then bound a third time and finished.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(middleClass, TypeChains.nest(TypeChains.bind(innerClass, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
