/*
 * A Firebase ObjectEncoder whose encode writes nothing: each call throws what
 * FailureHelper.asThrowable builds from the value. obj is the shared instance, created in the
 * static initializer.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedBiAction implements ObjectEncoder {
    public static final UnsupportedBiAction obj;

    static {
        obj = new UnsupportedBiAction();
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        throw FailureHelper.asThrowable(o);
    }
}
