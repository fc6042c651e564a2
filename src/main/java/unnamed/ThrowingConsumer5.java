/*
 * Encoder whose encode always throws the result of FailureHelper.asThrowable for the value being
 * encoded. Loading the class also runs a static TypeChains setup.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer5 implements ObjectEncoder {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        Class<ChainElement> type = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(type, new ChainSeed(1)), 2)));
    }

    @Override
    public final void encode(Object jsonObject, Object obj) {
        throw FailureHelper.asThrowable(jsonObject);
    }
}
