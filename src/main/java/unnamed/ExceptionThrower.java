/*
 * An ObjectEncoder whose encode never returns normally: it throws whatever
 * FailureHelper.asThrowable makes of the first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionThrower implements ObjectEncoder {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ChainElement> firstClass = ChainElement.class;
        Class<ChainElement> secondClass = ChainElement.class;
        Class<ChainElement> thirdClass = ChainElement.class;
        // Runs once at class load: binds ChainElement four times around a ChainSeed(1), nesting
        // with 2, 3 and 4, then passes the result to TypeChains.finish and keeps nothing.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(thirdClass,
                TypeChains.nest(TypeChains.bind(secondClass, TypeChains.nest(TypeChains.bind(firstClass,
                        new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object comment, Object itemId) {
        throw FailureHelper.asThrowable(comment);
    }
}
