/*
 * Singleton ObjectEncoder whose encode always throws the failure built from its first argument.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingAdapter implements ObjectEncoder {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        // Runs once at class load, after INSTANCE exists, and its result is discarded.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }
}
