/*
 * Singleton Firebase ObjectEncoder that never encodes: encode always throws the Throwable
 * FailureHelper.asThrowable returns for the first argument.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrower implements ObjectEncoder {

    public static final ErrorThrower INSTANCE;

    static {
        ErrorThrower thrower = new ErrorThrower();
        INSTANCE = thrower;
        TypeChains.finish(TypeChains.bind(ChainElement.class, new ChainSeed(1)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
