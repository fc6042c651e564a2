/*
 * ObjectEncoder that never encodes: encode always throws whatever FailureHelper.asThrowable builds
 * from the object argument. The shared INSTANCE is created when the class loads, alongside a
 * one-time nested type binding.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrowingHandler2 implements ObjectEncoder {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        // Nested binding setup, run once when the class loads.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw FailureHelper.asThrowable(object);
    }
}
