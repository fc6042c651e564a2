/*
 * An ObjectEncoder that never encodes anything. encode always throws the Throwable that
 * FailureHelper.asThrowable makes from its first argument. Loading the class runs a TypeChains
 * call chain once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrower2 implements ObjectEncoder {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<ChainElement> type = ChainElement.class;
        TypeChains.finish(TypeChains.bind(type, TypeChains.nest(TypeChains.bind(type, new ChainSeed(1)), 2)));
    }

    @Override
    public final void encode(Object lhs, Object rhs) {
        // Always throws what FailureHelper.asThrowable builds from lhs. rhs is ignored.
        throw FailureHelper.asThrowable(lhs);
    }
}
