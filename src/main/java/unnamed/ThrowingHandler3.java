/*
 * An ObjectEncoder singleton whose encode never returns normally: it throws whatever
 * FailureHelper.asThrowable builds from the value.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler3 implements ObjectEncoder {
    public static final ThrowingHandler3 INSTANCE;

    static {
        ThrowingHandler3 instance = new ThrowingHandler3();
        INSTANCE = instance;
        Class<ChainElement> innermostType = ChainElement.class;
        Class<ChainElement> innerType = ChainElement.class;
        Class<ChainElement> outerType = ChainElement.class;
        // Class initialisation builds a ChainElement chain four levels deep from ChainSeed(1) and
        // discards the result.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(outerType, TypeChains.nest(TypeChains.bind(innerType, TypeChains.nest(TypeChains.bind(innermostType, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw FailureHelper.asThrowable(value);
    }
}
