/*
 * An ObjectEncoder singleton that never writes anything: encode throws whatever
 * FailureHelper.asThrowable builds from its first argument. Loading the class also runs TypeChains
 * four levels deep over ChainElement.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedSerializer implements ObjectEncoder {
    public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

    static {
        // Builds and installs the nested handler chain for RegisteredType
        Class<ChainElement> innerType = ChainElement.class;
        Class<ChainElement> middleType = ChainElement.class;
        Class<ChainElement> outerType = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(outerType, TypeChains.nest(TypeChains.bind(middleType, TypeChains.nest(TypeChains.bind(innerType, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object state, Object message) {
        // The second argument is ignored, and every call ends in an exception.
        throw FailureHelper.asThrowable(state);
    }
}
