/*
 * An ObjectEncoder whose encode never writes anything. It turns its first argument into a
 * throwable through FailureHelper.asThrowable and throws it, so callers share the single INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrowingHandler implements ObjectEncoder {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        // Builds the nested entry chain once when the class loads.
        TypeChains.finish(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object exception, Object message) {
        // The second argument is ignored. Any call reaches a throw, so encode never returns
        // normally.
        throw FailureHelper.asThrowable(exception);
    }
}
