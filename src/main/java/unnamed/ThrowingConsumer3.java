/*
 * A single shared ObjectEncoder whose encode always throws the throwable that
 * FailureHelper.asThrowable builds from its first argument. Class loading runs the static block
 * once; it nests ChainElement bindings four deep from ChainSeed(1) and passes the chain to
 * TypeChains.finish.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer3 implements ObjectEncoder {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<ChainElement> c1 = ChainElement.class;
        Class<ChainElement> c2 = ChainElement.class;
        Class<ChainElement> c3 = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(c3,
                TypeChains.nest(TypeChains.bind(c2, TypeChains.nest(TypeChains.bind(c1, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
