/*
 * An ObjectEncoder singleton whose encode writes nothing and throws whatever
 * FailureHelper.asThrowable returns for the given object. Loading the class also runs a TypeChains
 * bind/nest chain over ChainElement once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorRethrower implements ObjectEncoder {
    public static final ErrorRethrower INSTANCE;

    static {
        ErrorRethrower errorRethrower = new ErrorRethrower();
        INSTANCE = errorRethrower;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object error, Object context) {
        throw FailureHelper.asThrowable(error);
    }
}
