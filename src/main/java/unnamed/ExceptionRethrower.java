/*
 * An ObjectEncoder that never encodes. encode ends by throwing whatever FailureHelper.asThrowable
 * gives for its first argument, and loading the class runs the TypeChains setup in the static
 * block once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionRethrower implements ObjectEncoder {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<ChainElement> cls = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)));
    }


    @Override
    public final void encode(Object name, Object value) {
        // The value argument is ignored; only name decides what is thrown.
        throw FailureHelper.asThrowable(name);
    }
}
