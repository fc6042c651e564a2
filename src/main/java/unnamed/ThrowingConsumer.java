/*
 * A singleton ObjectEncoder whose encode never writes output. It throws whatever
 * FailureHelper.asThrowable returns for the value being encoded.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer implements ObjectEncoder {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // Runs once when the class loads. It finishes the chain built from ChainElement and
        // ChainSeed and discards the result.
        Class cls = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(cls, TypeChains.nest(TypeChains.bind(cls, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }
}
