/*
 * Provides a shared ObjectEncoder whose encode never returns normally: it throws whatever
 * FailureHelper.asThrowable produces from the value being encoded. Loading the class also runs a
 * TypeChains build over ChainElement.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * A {@code ObjectEncoder} that throws unconditionally.
 */
public final class ExceptionThrower2 implements ObjectEncoder {

    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        Class<ChainElement> type = ChainElement.class;
        Class<ChainElement> type1 = ChainElement.class;
        Class<ChainElement> type2 = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(
                TypeChains.bind(type2, TypeChains.nest(TypeChains.bind(type1, TypeChains.nest(
                        TypeChains.bind(type, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object t, Object t2) {
        // The second argument is ignored.
        throw FailureHelper.asThrowable(t);
    }

}
