/*
 * An ObjectEncoder singleton whose encode writes nothing and throws whatever
 * FailureHelper.asThrowable returns for the value.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer2 implements ObjectEncoder {
    public static final ThrowingConsumer2 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer2();
        // Runs once, when the class is first loaded, right after INSTANCE is set.
        TypeChains.finish(TypeChains.bind(ChainElement.class, new ChainSeed(1)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }
}
