/*
 * An ObjectEncoder whose encode always ends by throwing: it builds the exception from the value
 * passed in and ignores the encoder context. The class initializer also runs a TypeChains build
 * over ChainElement and discards its result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler2 implements ObjectEncoder {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<ChainElement> type = ChainElement.class;
        ChainSeed argument = new ChainSeed(1);
        TypeChains.finish(TypeChains.bind(type, TypeChains.nest(TypeChains.bind(type, TypeChains.nest(TypeChains.bind(type, argument), 2)), 3)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object t, Object u) {
        throw FailureHelper.asThrowable(t);
    }
}
