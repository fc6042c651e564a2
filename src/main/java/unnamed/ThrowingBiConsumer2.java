/*
 * A singleton ObjectEncoder whose encode never returns normally: it throws what
 * FailureHelper.asThrowable gives for the first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingBiConsumer2 implements ObjectEncoder {
    public static final ThrowingBiConsumer2 INSTANCE;

    static {
        Class<ChainElement> cls = ChainElement.class;
        INSTANCE = new ThrowingBiConsumer2();
        // Built at class load; the result is not kept
        TypeChains.finish(TypeChains.bind(cls, TypeChains.nest(TypeChains.bind(cls, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
