/*
 * ObjectEncoder singleton that never encodes anything. encode always throws the throwable that
 * FailureHelper builds from the source object. The static block builds a five-level TypeChains
 * chain once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler implements ObjectEncoder {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object from, Object to) {
        throw FailureHelper.asThrowable(from);
    }
}
