/*
 * Firebase ObjectEncoder singleton whose encode never writes anything: it throws what
 * FailureHelper.asThrowable returns for the value. Class initialization also runs a TypeChains
 * setup.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionHandler implements ObjectEncoder {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    static {
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw FailureHelper.asThrowable(value);
    }
}
