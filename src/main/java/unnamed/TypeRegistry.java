/*
 * An ObjectEncoder singleton whose encode never returns normally: it throws whatever
 * FailureHelper.asThrowable builds from the first argument. Loading the class runs a static block
 * that assembles a ten-level TypeChains structure over ChainElement and finishes it, without
 * keeping the result in a field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class TypeRegistry implements ObjectEncoder {
    /**
     * Created during class initialization before the static block runs, since static initializers
     * run in source order.
     */
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }

    static {
        // The chain is built inside out: ChainStep(1) is innermost and each enclosing level adds
        // ChainElement.class with the next number up to 10.
        TypeChains.finish(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
