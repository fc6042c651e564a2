/*
 * An ObjectEncoder whose encode never writes anything. It throws whatever
 * FailureHelper.asThrowable returns for the value. Its static block assembles a type chain over
 * ChainElement once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrowingConsumer implements ObjectEncoder {
    public static final ErrorThrowingConsumer instance = new ErrorThrowingConsumer();

    static {
        Class<ChainElement> errorType = ChainElement.class;
        Class<ChainElement> nestedType = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(nestedType, TypeChains.nest(TypeChains.bind(errorType, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw FailureHelper.asThrowable(value);
    }
}
